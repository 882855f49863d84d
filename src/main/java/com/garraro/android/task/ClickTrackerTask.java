/*
 * Sends a click-tracking request whose response is discarded. call() turns the current parameter
 * map into query parameters on the click tracker path and passes the URI through the API client's
 * legacy fix-up. It then issues the URI as an HttpGet and returns null. Parameters can come from
 * the constructor or from setParams, which HomeScreenClickTrackerTask calls before it delegates to
 * call().
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.inject.Inject;
import com.garraro.android.guice.Callback;
import com.garraro.android.net.ApiClient;
import com.garraro.org.apache.http.client.methods.HttpGet;

import java.util.Map;

/**
 * A simple request that logs some parameters through our click tracker
 */

public class ClickTrackerTask extends HttpRequestTask<Object> {
    @Inject ApiClient apiClient;
    protected Map<String,String> params;

    public ClickTrackerTask(Context context, Callback<Object> callback) {
        super(context, callback);
    }

    public ClickTrackerTask(Context context, Callback<Object> callback, Map<String,String> params) {
        super(context, callback);
        setParams(params);
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @Override
    public Object call() throws Exception {

        Uri.Builder uriBuilder = new Uri.Builder().path("/stingray/clicktracker.jsp");

        // A null map still sends the request, with no query parameters.
        if (params != null) {
            for (Map.Entry<String, String> p : params.entrySet()) {
                uriBuilder.appendQueryParameter(p.getKey(), p.getValue());
            }
        }

        Uri uri = uriBuilder.build();

        uri = apiClient.fixLegacyUri(uri);
        request = new HttpGet(uri.toString());
        apiClient.getLegacyResponseIgnoringResult(request);

        return null;
    }

}
