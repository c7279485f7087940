/*
 * A plain holder built once per feed section. The adapter reads only the category name, the
 * live-blog flag and whichever of the two lists that flag selects.
 */
package com.apps.tv9live.tv9gujaratiliveapp.homeScreen;

import java.util.List;

/**
 * One section of the home feed: a category with its rows (articles and ads), or the live blog
 * with its entries.
 */
public class HomeFragmentModel {
    private String category;
    private String url;
    private boolean navigate;
    /**
     * Holds Objects, not CommonArticles, because AdView entries are mixed in. With rectangle ads
     * on, the feed test expects one right after the second article.
     */
    private List<Object> list;
    private List<Object> commonArticlesNoAds;
    /**
     * Liveblog entries, shown in place of list when liveBlog is true.
     */
    private List<Object> liveBlogItems;
    private boolean liveBlog;

    /**
     * The lists are kept by reference, not copied.
     */
    public HomeFragmentModel(String category, String url, boolean navigate, List<Object> list,
                             List<Object> commonArticlesNoAds, List<Object> liveBlogItems, boolean liveBlog) {
        this.category = category;
        this.url = url;
        this.navigate = navigate;
        this.list = list;
        this.commonArticlesNoAds = commonArticlesNoAds;
        this.liveBlogItems = liveBlogItems;
        this.liveBlog = liveBlog;
    }

    public String getCategory() {
        return category;
    }

    public List<Object> getList() {
        return list;
    }

    public List<Object> getLiveBlogItems() {
        return liveBlogItems;
    }

    public boolean isLiveBlog() {
        return liveBlog;
    }
}
