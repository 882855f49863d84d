/*
 * Sends an API request and hands the callback the whole ApiResponse, not only its payload.
 * Dependencies come from the global entry point at construction. Unlike GetApiResponsePayloadTask,
 * it has no timeout option and always uses the client's default request call.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.Bouncer;

import java.lang.reflect.Type;

import okhttp3.Headers;
import okhttp3.Request;

public class GetApiResponseTask<T> extends HttpRequestTask<ApiResponse<T>> {

    /**
     * Type of the whole response, as GoogleLoginTask supplies with a TypeToken for
     * ApiResponse<Login>.
     */
    private final Type type;

    protected ApiClient apiClient;

    protected Bouncer bouncer;

    protected AppState appState;

    public GetApiResponseTask(Context context, Callback<ApiResponse<T>> callback, Type expectedReturnType) {
        super(context, callback);
        this.type = expectedReturnType;

        this.apiClient = GenericEntryPointsKt.getDependency().getApiClient();
        this.bouncer = GenericEntryPointsKt.getDependency().getBouncer();
        this.appState = GenericEntryPointsKt.getDependency().getAppState();
    }

    public GetApiResponseTask(Context context, Callback<ApiResponse<T>> callback, String apiRequestUriString, Type expectedReturnType) {
        this(context, callback, Uri.parse(apiRequestUriString), expectedReturnType);
    }

    public GetApiResponseTask(Context context, Callback<ApiResponse<T>> callback, Uri apiRequestUri, Type expectedReturnType) {
        this(context, callback, expectedReturnType);
        // Set after delegation, since the type-only constructor leaves uri unset.
        this.uri = apiRequestUri;
    }

    @Override
    public ApiResponse<T> call() throws Exception {
        // Passed to the client only when this instance also implements ObjectGraphRequest;
        // otherwise null.
        Type payloadType = this instanceof ObjectGraphRequest ? ((ObjectGraphRequest) this).getPayloadType() : null;

        Request request = apiClient.getApiRequest(uri, getPostData(), getExtraHeaders());
        // Kept in the field so cancel() in HttpRequestTask can abort the request.
        requestCall = apiClient.getRequestCall(request);

        return apiClient.getApiResponse(requestCall, type, payloadType);
    }

    protected Headers getExtraHeaders() {
        return null;
    }

}
