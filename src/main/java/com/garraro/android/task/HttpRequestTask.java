/*
 * Base for background tasks that make one HTTP request. Subclasses set uri, optionally supply a
 * form body through getPostData, and store the okhttp Call they start in requestCall. cancel uses
 * that stored Call to stop the request in flight before the parent cancels the task itself.
 */
package com.garraro.android.task;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;

import com.garraro.android.net.PostData;
import com.garraro.android.task.core.AbstractParallelAsyncTask;
import com.garraro.android.task.core.Callback;

import okhttp3.Call;

public abstract class HttpRequestTask<T> extends AbstractParallelAsyncTask<T> {
    protected Uri uri;

    /**
     * A reference to the concrete underlying request that is passed to okhttp3.
     * This is used to cancel a request if we need to.
     */
    protected Call requestCall;

    public HttpRequestTask(final Context context, final Callback<T> mCallback) {
        super(context, mCallback);
    }

    public HttpRequestTask(final Context context, final Callback<T> mCallback, final LifecycleOwner lifecycleOwner) {
        super(context, mCallback, lifecycleOwner);
    }

    /**
     * The Uri and String constructors chain to their four-argument forms with a null
     * LifecycleOwner. String paths are turned into a Uri with Uri.parse.
     */
    public HttpRequestTask(final Context context, final Callback<T> mCallback, final Uri uri) {
        this(context, mCallback, uri, null);
    }

    public HttpRequestTask(final Context context, final Callback<T> mCallback, final Uri uri, final LifecycleOwner lifecycleOwner) {
        super(context, mCallback, lifecycleOwner);
        this.uri = uri;
    }

    public HttpRequestTask(final Context context, final Callback<T> mCallback, final String path) {
        this(context, mCallback, path, null);
    }

    public HttpRequestTask(final Context context, final Callback<T> mCallback, final String path, final LifecycleOwner lifecycleOwner) {
        super(context, mCallback, lifecycleOwner);
        this.uri = Uri.parse(path);
    }

    @Override
    public boolean cancel() {
        // Reads the field once into a local so the null check and the cancel act on the same Call,
        // even if another thread replaces the field in between.
        final Call requestCall = this.requestCall;
        if (requestCall != null) {
            requestCall.cancel();
        }

        return super.cancel();
    }

    /**
     * Default is no request body. Subclasses that post a form override this.
     */
    public PostData getPostData() {
        return null;
    }
}
