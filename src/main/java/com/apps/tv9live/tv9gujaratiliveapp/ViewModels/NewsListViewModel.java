/*
 * Reads a JSON array of posts into a list. The anonymous TypeToken subclass keeps the element
 * type, which a plain class literal would lose to erasure.
 */
package com.apps.tv9live.tv9gujaratiliveapp.ViewModels;

import com.apps.tv9live.tv9gujaratiliveapp.NewModelsresponse.newNewModelList.Searchnewsresponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Loads one category's posts.
 */
public class NewsListViewModel extends JsonViewModel<List<Searchnewsresponse>> {

    public NewsListViewModel() {
        super(new TypeToken<List<Searchnewsresponse>>() {
        }.getType());
    }
}
