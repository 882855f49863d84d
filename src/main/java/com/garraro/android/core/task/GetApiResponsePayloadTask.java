/*
 * Sends an API request and hands the callback only the payload of the parsed response, not the
 * response wrapper. The API client, bouncer, app state, login manager and Gson are fetched from
 * the global dependency entry point when the task is built. call() builds the request from uri,
 * getPostData() and getExtraHeaders(), so subclasses shape the request by setting uri and
 * overriding those hooks before the task runs. Constructors without a Uri leave uri unset, and a
 * subclass must assign it first.
 */
package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.garraro.android.core.dagger.GenericEntryPointsKt;
import com.garraro.android.core.domain.LoginManager;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.core.net.ApiClient;
import com.garraro.android.core.net.RequestTimeoutData;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.util.Bouncer;

import java.lang.reflect.Type;

import okhttp3.Headers;
import okhttp3.Request;

public class GetApiResponsePayloadTask<T> extends HttpRequestTask<T> {

    /**
     * Type used to parse the whole response; LoadSaveSearchesTask, for example, passes a TypeToken
     * type for ApiResponse<SavedSearchResult>.
     */
    protected Type type;

    protected ApiClient apiClient;
    protected Bouncer bouncer;
    protected AppState appState;
    protected LoginManager loginManager;
    protected Gson gson;


    /**
     * Optional; when null, the request is made through the client's call method that takes no
     * timeout data.
     */
    protected RequestTimeoutData requestTimeoutData;

    public GetApiResponsePayloadTask(Context context, Callback<T> callback, Uri apiRequestUri, Type expectedReturnType) {
        this(context, callback, apiRequestUri, expectedReturnType, null);
    }

    public GetApiResponsePayloadTask(Context context, Callback<T> callback, Uri apiRequestUri, Type expectedReturnType, LifecycleOwner lifecycleOwner) {
        this(context, callback, expectedReturnType, lifecycleOwner, null);
        // Assigned after delegating, because the constructor chain it calls takes no Uri.
        this.uri = apiRequestUri;
    }


    public GetApiResponsePayloadTask(Context context, Callback<T> callback, Type expectedReturnType) {
        this(context, callback, expectedReturnType, null, null);
    }

    public GetApiResponsePayloadTask(Context context, Callback<T> callback, Type expectedReturnType, RequestTimeoutData requestTimeoutData){
        this(context, callback, expectedReturnType, null, requestTimeoutData);
    }

    public GetApiResponsePayloadTask(Context context, Callback<T> callback, Type expectedReturnType, LifecycleOwner lifecycleOwner) {
        this(context, callback, expectedReturnType, lifecycleOwner, null);
    }

    public GetApiResponsePayloadTask(Context context, Callback<T> callback, Type expectedReturnType, LifecycleOwner lifecycleOwner, RequestTimeoutData requestTimeoutData) {
        super(context, callback, lifecycleOwner);
        this.type = expectedReturnType;

        this.apiClient = GenericEntryPointsKt.getDependency().getApiClient();
        this.bouncer = GenericEntryPointsKt.getDependency().getBouncer();
        this.appState = GenericEntryPointsKt.getDependency().getAppState();
        this.loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
        this.gson = GenericEntryPointsKt.getDependency().getGson();

        this.requestTimeoutData = requestTimeoutData;
    }

    @Override
    public T call() throws Exception {
        // A payload type is passed only when a subclass also implements ObjectGraphRequest;
        // otherwise the client gets null.
        Type payloadType = this instanceof ObjectGraphRequest ? ((ObjectGraphRequest) this).getPayloadType() : null;

        Request request = apiClient.getApiRequest(uri, getPostData(), getExtraHeaders());
        if (requestTimeoutData == null) {
            // Stored in the inherited field so that HttpRequestTask.cancel() can abort this
            // in-flight call.
            requestCall = apiClient.getRequestCall(request);
        } else {
            requestCall = apiClient.getRequestCall(request, requestTimeoutData);
        }

        // Only getPayload() of the response reaches the callback, so the caller never sees the
        // wrapper.
        return apiClient.<T>getSuccessfulApiResponse(requestCall, type, payloadType).getPayload();
    }

    /**
     * Hook for subclasses that need extra request headers; the base version returns null.
     */
    protected Headers getExtraHeaders() {
        return null;
    }
}
