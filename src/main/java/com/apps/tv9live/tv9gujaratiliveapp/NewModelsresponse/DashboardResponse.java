/*
 * Gson model for the whole home dashboard, read from the bundled raw resource or, in tests, from a
 * JsonObject built in code; it and its items are Serializable.
 */
package com.apps.tv9live.tv9gujaratiliveapp.NewModelsresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The home dashboard: its categories in feed order, and whether rectangle ads are shown.
 */
public class DashboardResponse implements Serializable {

    /**
     * Null if the key is absent. The tests expect sections to appear in this list's order.
     */
    @SerializedName("categories")
    @Expose
    private List<CategoriesItem> categories;
    @SerializedName("rectangle_banner_ad")
    @Expose
    private boolean rectangleBannerAd;

    public List<CategoriesItem> getCategories() {
        return categories;
    }

    public boolean isRectangleBannerAd() {
        return rectangleBannerAd;
    }

}
