/*
 * Base for tasks that bundle several API URLs into one POST to the multiget endpoint and parse the
 * combined reply into a MultigetResult subtype. A subclass supplies getRequestUrls. call builds
 * the form from getPostData, stores the prepared call in the inherited requestCall field, and has
 * ApiClient parse the response with the Type given at construction.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.MultigetResult;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Request;

/**
 * Aggregates Stingray API response data from multiple Stingray API calls when the number of API calls can be changed dynamically.
 */
public abstract class MultigetResponseTask<T extends MultigetResult> extends HttpRequestTask<T> {
    /**
     * Resolved through GenericEntryPointsKt when each task instance is created, rather than passed
     * in.
     */
    ApiClient apiClient = GenericEntryPointsKt.getDependency().getApiClient();

    private final Type responseType;

    public MultigetResponseTask(Context context, Callback<T> callback, Type responseType) {
        super(context, callback);
        this.responseType = responseType;
    }

    @Override
    public T call() throws Exception {
        Uri requestUri = new Uri.Builder()
                .scheme("https")
                .path("/stingray/do/multiget")
                .build();
        PostData postData = getPostData();
        Request request = apiClient.getApiRequest(requestUri, postData);
        requestCall = apiClient.getRequestCall(request);
        return apiClient.getMultigetResponse(requestCall, responseType);
    }

    @Override
    public PostData getPostData() {
        PostData.FormBuilder pdBuilder = new PostData.FormBuilder();
        List<String> requestUrls = getRequestUrls();
        // Each URL becomes its own repeated "url" field, so ["/a", "/b"] posts url=/a&url=/b, and
        // an empty list posts an empty form.
        for (String url : requestUrls) {
            pdBuilder.add("url", url);
        }
        return pdBuilder.build();
    }

    public abstract List<String> getRequestUrls();
}
