/*
 * Abstract base for GET requests whose body is parsed as a protobuf message. Subclasses supply the
 * parser through getParserForMessageType. Dependencies come from the early dependency graph, not
 * the regular one.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.garraro.android.dagger.GenericEarlyEntryPointsKt;
import com.garraro.android.model.AppState;
import com.garraro.android.net.ApiClient;
import com.garraro.android.net.ProtoApiResponseWrapper;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.Bouncer;

import okhttp3.Request;

/**
 * Creates a GET request for a specified uri and returns a parsed protobuf message from the API.
 */
public abstract class GetProtoMessageTask<T extends MessageLite> extends HttpRequestTask<ProtoApiResponseWrapper<T>> {
    protected ApiClient apiClient;
    protected Bouncer bouncer;
    protected AppState appState;

    public GetProtoMessageTask(Context context, Callback<ProtoApiResponseWrapper<T>> callback) {
      // Passes a null uri to the parent, so a subclass must set uri before call runs.
      this(context, callback, null);
    }

    public GetProtoMessageTask(Context context, Callback<ProtoApiResponseWrapper<T>> callback, Uri uri) {
        super(context, callback, uri);
        apiClient = GenericEarlyEntryPointsKt.getEarlyDependency().getApiClient();
        bouncer = GenericEarlyEntryPointsKt.getEarlyDependency().getBouncer();
        appState = GenericEarlyEntryPointsKt.getEarlyDependency().getAppState();
    }

    @Override
    public ProtoApiResponseWrapper<T> call() throws Exception {
        // Null headers and three true flags are passed for every request made through this class.
        Request apiRequest = apiClient.getApiRequest(uri, getPostData(), null, true, true, true);
        requestCall = apiClient.getRequestCall(apiRequest);
        return apiClient.getProtobufMessage(requestCall, getParserForMessageType());
    }

    /**
     * Must return the parser for T; ApiClient uses it to decode the response body.
     */
    protected abstract Parser<T> getParserForMessageType();
}
