/*
 * Gson model for one live-blog entry; the home feed adapter shows its title and date as one row,
 * and either stays null if its key is absent.
 */
package com.apps.tv9live.tv9gujaratiliveapp.ModelClasses.LiveBlog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One live-blog entry.
 */
public class Liveblog implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("date")
    @Expose
    private String date;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

}
