/*
 * Gson model for one element of a category's posts array; NewsListViewModel reads a JSON array of
 * these. The nested static classes mirror the JSON nesting: title and content wrap their text in a
 * rendered field, and _embedded holds lists of authors, featured media and terms. A chain such as
 * getEmbedded().getWpFeaturedmedia().get(0).getMediaDetails().getSizes() can therefore hit null or
 * an empty list at any step and needs a check at each one.
 */
package com.apps.tv9live.tv9gujaratiliveapp.NewModelsresponse.newNewModelList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One post of a WordPress REST API answer, read with its "_embedded" part (author, featured
 * media and terms). Any key missing from the JSON leaves its field null.
 */
public class Searchnewsresponse {

    /**
     * An int, so a missing id reads as 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * The raw text from the JSON, with no parsing into a date type.
     */
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("format")
    @Expose
    private String format;
    /**
     * Integer ids, while CategoriesItem holds its id as a string, so comparing the two needs a
     * conversion. A post may list several.
     */
    @SerializedName("categories")
    @Expose
    private List<Integer> categories;
    /**
     * The text sits one level down, under rendered, and as WordPress renders it, it may contain
     * HTML entities or tags.
     */
    @SerializedName("title")
    @Expose
    private Rendered title;
    @SerializedName("content")
    @Expose
    private Rendered content;
    /**
     * WordPress fills this only when the request asks for embedding, as the _embed parameter in
     * the tests' category URLs does; without it, this stays null.
     */
    @SerializedName("_embedded")
    @Expose
    private Embedded embedded;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }

    public String getFormat() {
        return format;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public Rendered getTitle() {
        return title;
    }

    public Rendered getContent() {
        return content;
    }

    public Embedded getEmbedded() {
        return embedded;
    }

    public static class Rendered {
        @SerializedName("rendered")
        @Expose
        private String rendered;

        public String getRendered() {
            return rendered;
        }
    }

    public static class Embedded {
        @SerializedName("author")
        @Expose
        private List<Named> author;
        /**
         * The key contains a colon, which no Java field name can hold, so SerializedName is needed
         * here.
         */
        @SerializedName("wp:featuredmedia")
        @Expose
        private List<WpFeaturedmedia> wpFeaturedmedia;
        /**
         * A list of lists: WordPress gives one inner list per taxonomy, such as categories and
         * tags, so a term's place depends on the taxonomy order.
         */
        @SerializedName("wp:term")
        @Expose
        private List<List<Named>> wpTerm;

        public List<Named> getAuthor() {
            return author;
        }

        public List<WpFeaturedmedia> getWpFeaturedmedia() {
            return wpFeaturedmedia;
        }

        public List<List<Named>> getWpTerm() {
            return wpTerm;
        }
    }

    /**
     * An author or a term: both are read for their name alone.
     */
    public static class Named {
        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class WpFeaturedmedia {
        @SerializedName("link")
        @Expose
        private String link;
        @SerializedName("media_details")
        @Expose
        private MediaDetails mediaDetails;

        public String getLink() {
            return link;
        }

        public MediaDetails getMediaDetails() {
            return mediaDetails;
        }
    }

    public static class MediaDetails {
        @SerializedName("sizes")
        @Expose
        private Sizes sizes;

        public Sizes getSizes() {
            return sizes;
        }
    }

    /**
     * Only two of the sizes WordPress may list are read. WordPress omits a size larger than the
     * uploaded image, so either one can be null.
     */
    public static class Sizes {
        @SerializedName("medium")
        @Expose
        private Size medium;
        /**
         * The hyphen in the key is why SerializedName is needed for this field.
         */
        @SerializedName("post-thumbnail")
        @Expose
        private Size postThumbnail;

        public Size getMedium() {
            return medium;
        }

        public Size getPostThumbnail() {
            return postThumbnail;
        }
    }

    public static class Size {
        @SerializedName("source_url")
        @Expose
        private String sourceUrl;

        public String getSourceUrl() {
            return sourceUrl;
        }
    }
}
