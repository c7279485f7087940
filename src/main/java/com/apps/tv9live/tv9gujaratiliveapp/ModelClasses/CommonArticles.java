/*
 * Value object for one article, with every field set once through the constructor. Only image,
 * video, title, date, author and channel have getters, so id, categoryId, link, content and format
 * cannot be read from outside.
 */
package com.apps.tv9live.tv9gujaratiliveapp.ModelClasses;

/**
 * One article of a feed section, built from a news post.
 */
public class CommonArticles {
    private int id;
    private int categoryId;
    private String image;
    private String video;
    private String title;
    private String link;
    private String content;
    private String date;
    private String author;
    private String channel;
    private String format;

    /**
     * Arguments are stored as given, with no checks. The feed tests expect an empty string, not
     * null, for a missing image, video or channel, and the app's channel name for a missing
     * author, so whoever builds the article must do that substitution.
     */
    public CommonArticles(int id, int categoryId, String image, String video, String title, String link,
                          String content, String date, String author, String channel, String format) {
        this.id = id;
        this.categoryId = categoryId;
        this.image = image;
        this.video = video;
        this.title = title;
        this.link = link;
        this.content = content;
        this.date = date;
        this.author = author;
        this.channel = channel;
        this.format = format;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getAuthor() {
        return author;
    }

    public String getChannel() {
        return channel;
    }
}
