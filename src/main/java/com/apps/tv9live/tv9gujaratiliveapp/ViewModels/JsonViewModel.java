/*
 * Base class for view models that fetch one JSON document with OkHttp and hold the result in
 * LiveData. Each subclass fixes the target type in its no-argument constructor. The request runs
 * on OkHttp's threads and every outcome goes through postValue, so observers receive it on the
 * main thread.
 */
package com.apps.tv9live.tv9gujaratiliveapp.ViewModels;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * GETs a URL and posts its JSON answer, read with Gson as the given type, to getData(). Any
 * failure (no answer, an HTTP error, JSON that does not read) posts null.
 */
public class JsonViewModel<T> extends ViewModel {

    /**
     * Static, so every instance shares one client, with its connection pool and dispatcher.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    /**
     * Each call to loadData posts exactly once. When loads overlap, the answer that arrives last
     * wins, and postValue may drop an earlier value the main thread has not yet delivered.
     */
    private final MutableLiveData<T> data = new MutableLiveData<>();
    private final Type type;

    /**
     * Package-private, so only classes in this package, such as the two subclasses, can choose the
     * type.
     */
    JsonViewModel(Type type) {
        this.type = type;
    }

    public LiveData<T> getData() {
        return data;
    }

    /**
     * Returns at once. A URL that OkHttp cannot parse makes Request.Builder throw here, on the
     * caller's thread, before any request starts.
     */
    public void loadData(String url) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                data.postValue(null);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the body even when parsing throws, which releases the
                // connection.
                try (ResponseBody body = response.body()) {
                    data.postValue(response.isSuccessful() ? gson.<T>fromJson(body.charStream(), type) : null);
                } catch (RuntimeException e) {
                    data.postValue(null);
                }
            }
        });
    }
}
