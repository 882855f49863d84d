package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.garraro.android.core.dagger.GenericEarlyEntryPointsKt;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.net.ProtoApiResponseWrapper;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.Bouncer;

import okhttp3.Request;

/**
 * Requests a protobuf message from the API and parses the response with the parser of the task's message type.
 */
public abstract class GetProtoMessageTask<T extends MessageLite> extends HttpRequestTask<ProtoApiResponseWrapper<T>> {

    protected ApiClient apiClient;
    protected Bouncer bouncer;
    protected AppState appState;

    public GetProtoMessageTask(Context context, Callback<ProtoApiResponseWrapper<T>> callback) {
        // This leaves uri null, so subclasses must set it before call() runs.
        this(context, callback, null);
    }

    public GetProtoMessageTask(Context context, Callback<ProtoApiResponseWrapper<T>> callback, Uri apiRequestUri) {
        super(context, callback, apiRequestUri);

        // Dependencies come from the early entry point, unlike the JSON tasks.
        this.apiClient = GenericEarlyEntryPointsKt.getEarlyDependency().getApiClient();
        this.bouncer = GenericEarlyEntryPointsKt.getEarlyDependency().getBouncer();
        this.appState = GenericEarlyEntryPointsKt.getEarlyDependency().getAppState();
    }

    @Override
    public ProtoApiResponseWrapper<T> call() throws Exception {
        // No extra headers are passed, and this class offers no hook for subclasses to add any.
        Request request = apiClient.getApiRequest(uri, getPostData(), null, true, true, true);
        // It is stored before parsing so cancel() can abort the request while it is in flight.
        requestCall = apiClient.getRequestCall(request);
        return apiClient.getProtobufMessage(requestCall, getParserForMessageType());
    }

    /**
     * Retrieves the parser for the task's message type. The parser is used to translate the response bytes from the
     * server into a subclass of a MessageLite.
     *
     * @return Parser used to attempt to translate response bytes to a MessageLite.
     */
    protected abstract Parser<T> getParserForMessageType();
}
