package com.garraro.android.core.task;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.garraro.android.core.net.PostData;
import com.garraro.android.core.task.core.AbstractParallelAsyncTask;
import com.garraro.android.core.task.core.Callback;

import okhttp3.Call;

/**
 * Base for parallel tasks that make an HTTP call. It holds the target uri and the OkHttp Call
 * currently in flight, which subclasses assign in call(), so that cancel() can abort the network
 * request as well as the task itself. String URIs are parsed with Uri.parse.
 */
public abstract class HttpRequestTask<T> extends AbstractParallelAsyncTask<T> {

    protected Uri uri;
    protected Call requestCall;

    public HttpRequestTask(Context context, Callback<T> callback) {
        super(context, callback);
    }

    public HttpRequestTask(Context context, Callback<T> callback, LifecycleOwner lifecycleOwner) {
        super(context, callback, lifecycleOwner);
    }

    public HttpRequestTask(Context context, Callback<T> callback, Uri apiRequestUri) {
        this(context, callback, apiRequestUri, null);
    }

    public HttpRequestTask(Context context, Callback<T> callback, Uri apiRequestUri, LifecycleOwner lifecycleOwner) {
        super(context, callback, lifecycleOwner);
        this.uri = apiRequestUri;
    }

    public HttpRequestTask(Context context, Callback<T> callback, String apiRequestUriString) {
        this(context, callback, apiRequestUriString, null);
    }

    public HttpRequestTask(Context context, Callback<T> callback, String apiRequestUriString, LifecycleOwner lifecycleOwner) {
        super(context, callback, lifecycleOwner);
        this.uri = Uri.parse(apiRequestUriString);
    }

    @Override
    public boolean cancel() {
        // Before call() has created a request, requestCall is null and only the task itself is
        // cancelled.
        if (requestCall != null) {
            requestCall.cancel();
        }

        // The value returned is whatever the parent task's cancel reports.
        return super.cancel();
    }

    /**
     * A null default means no request body; subclasses such as GoogleLoginTask override it to send
     * form data.
     */
    public PostData getPostData() { return null; }
}
