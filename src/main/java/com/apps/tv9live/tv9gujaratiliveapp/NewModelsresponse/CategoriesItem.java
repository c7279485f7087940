/*
 * Gson model for one entry of the dashboard's categories array. An absent key leaves a string null
 * and navigate false.
 */
package com.apps.tv9live.tv9gujaratiliveapp.NewModelsresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One dashboard category: its name and the URL its articles are fetched from.
 */
public class CategoriesItem implements Serializable {

    /**
     * Kept as a string: the tests pass both numbers and words such as LiveBlog here.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("navigate")
    @Expose
    private boolean navigate;

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getUrl() {
        return url;
    }

    public boolean isNavigate() {
        return navigate;
    }

}
