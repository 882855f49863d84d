/*
 * Sends a request through ApiClient for uri and returns only the payload of the successful
 * response, deserialized as the given type. Every constructor chains into the five-argument one,
 * which pulls the client, bouncer, app state, login manager and Gson from the dependency graph.
 * Constructors that take a uri assign it after chaining; the others leave uri unset here, so it
 * must hold a value before call runs. Subclasses can add headers by overriding getExtraHeaders,
 * and can supply a second type through ObjectGraphRequest.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.garraro.android.dagger.GenericEntryPointsKt;
import com.garraro.android.domain.LoginManager;
import com.garraro.android.model.AppState;
import com.garraro.android.model.objectgraph.ObjectGraphRequest;
import com.garraro.android.net.ApiClient;
import com.garraro.android.net.RequestTimeoutData;
import com.garraro.android.task.core.Callback;
import com.garraro.android.util.Bouncer;

import java.lang.reflect.Type;

import okhttp3.Headers;
import okhttp3.Request;

/**
 * Creates a GET request for specified uri and returns the payload in the success
 * response from the API. This request will also get appstate, so calling objects
 * do not need to do it.
 */
public class GetApiResponsePayloadTask<T> extends HttpRequestTask<T> {
    /**
     * Target type that the payload is deserialized into inside getSuccessfulApiResponse.
     */
    protected Type type;

    protected ApiClient apiClient;
    protected Bouncer bouncer;
    protected AppState appState;
    protected LoginManager loginManager;
    protected Gson gson;

    /**
     * Null selects the client's plain getRequestCall; a value selects the overload that takes
     * timeout data.
     */
    protected RequestTimeoutData requestTimeoutData;

    public GetApiResponsePayloadTask(Context context, Callback<T> callback, Uri uri, Type type) {
        this(context, callback, uri, type, null);
    }

    public GetApiResponsePayloadTask(Context context,
                                     Callback<T> callback,
                                     Uri uri,
                                     Type type,
                                     @Nullable LifecycleOwner lifecycleOwner) {
        // The chained constructor has no uri parameter, so uri is set afterwards on the inherited
        // field.
        this(context, callback, type, lifecycleOwner, null);
        this.uri = uri;
    }

    /**
     * Leaves uri unset; call uses whatever uri holds at that time.
     */
    public GetApiResponsePayloadTask(Context context, Callback<T> callback, Type type) {
        this(context, callback, type, null, null);
    }

    public GetApiResponsePayloadTask(Context context,
                                     Callback<T> callback,
                                     Type type,
                                     RequestTimeoutData requestTimeoutData) {
        this(context, callback, type, null, requestTimeoutData);
    }

    public GetApiResponsePayloadTask(Context context,
                                     Callback<T> callback,
                                     Type type,
                                     @Nullable LifecycleOwner lifecycleOwner) {
        this(context, callback, type, lifecycleOwner, null);
    }

    public GetApiResponsePayloadTask(Context context,
                                     Callback<T> callback,
                                     Type type,
                                     @Nullable LifecycleOwner lifecycleOwner,
                                     RequestTimeoutData requestTimeoutData) {
        super(context, callback, lifecycleOwner);
        this.type = type;

        apiClient = GenericEntryPointsKt.getDependency().getApiClient();
        bouncer = GenericEntryPointsKt.getDependency().getBouncer();
        appState = GenericEntryPointsKt.getDependency().getAppState();
        loginManager = GenericEntryPointsKt.getDependency().getLoginManager();
        gson = GenericEntryPointsKt.getDependency().getGson();
        this.requestTimeoutData = requestTimeoutData;
    }

    @Override
    public T call() throws Exception {
        // Only subclasses implementing ObjectGraphRequest pass a payload type as the extra context
        // type; all others pass null.
        Type contextType = this instanceof ObjectGraphRequest
                ? ((ObjectGraphRequest) this).getPayloadType()
                : null;
        // Post data comes from the inherited getPostData and headers from the overridable
        // getExtraHeaders.
        Request apiRequest = apiClient.getApiRequest(uri, getPostData(), getExtraHeaders());
        // The built call is kept in the inherited requestCall field rather than in a local
        // variable.
        if (requestTimeoutData == null)
            requestCall = apiClient.getRequestCall(apiRequest);
        else
            requestCall = apiClient.getRequestCall(apiRequest, requestTimeoutData);

        return apiClient.getSuccessfulApiResponse(requestCall, type, contextType).getPayload();

    }

    /**
     * Default passes null as the extra headers; subclasses override this to add their own.
     */
    protected Headers getExtraHeaders() {
        return null;
    }

}
