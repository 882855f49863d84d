/*
 * Bundles several API URLs into one POST to the multiget endpoint and parses the combined reply
 * into a MultigetResult subtype. Subclasses supply the URLs, and getPostData adds each one as a
 * repeated url form field. call builds the request and keeps its Call in requestCall so cancel can
 * stop it. It then hands that Call to the ApiClient for parsing into responseType.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.model.MultigetResult;
import com.garraro.android.net.ApiClient;
import com.garraro.android.net.PostData;
import com.garraro.android.task.core.Callback;

import java.lang.reflect.Type;
import java.util.List;

import okhttp3.Request;

public abstract class MultigetResponseTask<T extends MultigetResult> extends HttpRequestTask<T> {

    ApiClient apiClient = GenericEntryPointsKt.getDependency().getApiClient();

    private final Type responseType;

    /**
     * Called each time getPostData runs. The order of the returned list is the order of the url
     * fields.
     */
    public abstract List<String> getRequestUrls();

    public MultigetResponseTask(Context context, Callback<T> mCallback, final Type responseType) {
        super(context, mCallback);
        this.responseType = responseType;
    }

    @Override
    public T call() throws Exception {

        final Uri uri = new Uri.Builder()
                .scheme("https")
                .path("/stingray/do/multiget")
                .build();

        final Request request = apiClient.getApiRequest(uri, this.getPostData());

        this.requestCall = apiClient.getRequestCall(request);

        final T result = apiClient.getMultigetResponse(requestCall, this.responseType);

        return result;
    }

    @Override
    public PostData getPostData() {
        PostData.FormBuilder postData = new PostData.FormBuilder();

        for(String url : getRequestUrls()){
            postData.add("url", url);
        }
        return postData.build();
    }
}
