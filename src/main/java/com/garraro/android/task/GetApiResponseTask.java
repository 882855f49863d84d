/*
 * Sends a request for uri through ApiClient and returns the whole ApiResponse wrapper rather than
 * just its payload. There is no timeout option, and a subclass implementing ObjectGraphRequest
 * supplies the extra payload type used for deserialization.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.model.AppState;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.net.ApiClient;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.Bouncer;

import java.lang.reflect.Type;

import okhttp3.Headers;
import okhttp3.Request;

public class GetApiResponseTask<T> extends HttpRequestTask<ApiResponse<T>> {
    protected ApiClient apiClient;
    protected Bouncer bouncer;
    protected AppState appState;
    private final Type type;

    public GetApiResponseTask(Context context, Callback<ApiResponse<T>> callback, Type type) {
        super(context, callback);
        this.type = type;

        apiClient = GenericEntryPointsKt.getDependency().getApiClient();
        bouncer = GenericEntryPointsKt.getDependency().getBouncer();
        appState = GenericEntryPointsKt.getDependency().getAppState();
    }

    public GetApiResponseTask(Context context, Callback<ApiResponse<T>> callback, String uri, Type type) {
        // The string is parsed with Uri.parse before chaining.
        this(context, callback, Uri.parse(uri), type);
    }



    /**
     * uri is assigned after chaining, because the type-only constructor does not set it.
     */
    public GetApiResponseTask(Context context, Callback<ApiResponse<T>> callback, Uri uri, Type type) {
        this(context, callback, type);
        this.uri = uri;
    }

    @Override
    public ApiResponse<T> call() throws Exception {
        Type contextType = this instanceof ObjectGraphRequest
                ? ((ObjectGraphRequest) this).getPayloadType()
                : null;
        Request apiRequest = apiClient.getApiRequest(uri, getPostData(), getExtraHeaders());
        requestCall = apiClient.getRequestCall(apiRequest);
        // getApiResponse is used here in place of getSuccessfulApiResponse, and the result is
        // returned unwrapped.
        return apiClient.getApiResponse(requestCall, type, contextType);
    }

    protected Headers getExtraHeaders() {
        return null;
    }

}
