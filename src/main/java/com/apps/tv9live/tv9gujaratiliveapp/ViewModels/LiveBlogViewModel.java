/*
 * Fixes the JSON type to LiveBlogResponse, so loadData reads the live blog's answer into a single
 * object.
 */
package com.apps.tv9live.tv9gujaratiliveapp.ViewModels;

import com.apps.tv9live.tv9gujaratiliveapp.ModelClasses.LiveBlog.LiveBlogResponse;

/**
 * Loads the live blog's entries.
 */
public class LiveBlogViewModel extends JsonViewModel<LiveBlogResponse> {

    public LiveBlogViewModel() {
        super(LiveBlogResponse.class);
    }
}
