/*
 * Maps one row of a video response through Gson, where the JSON string keys title, title_api and
 * api_url fill the three fields read and written by plain accessors.
 */
package com.apps.tv9live.tv9gujaratiliveapp.ModelClasses.VideoResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Row {

    /**
     * Any of these keys that is missing from the JSON leaves its field null.
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("title_api")
    @Expose
    private String titleApi;
    @SerializedName("api_url")
    @Expose
    private String apiUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleApi() {
        return titleApi;
    }

    public void setTitleApi(String titleApi) {
        this.titleApi = titleApi;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

}
