// Stand-in for com.lanvaza.loopj.android.http.AsyncHttpResponseHandler (a renamed copy of loopj
// android-async-http, absent from the sources and from every registry). Receives the outcome of an
// AsyncHttpClient request on the looper of the thread that created it (the main looper if that thread
// has none).
package com.lanvaza.loopj.android.http;

import android.os.Handler;
import android.os.Looper;

public class AsyncHttpResponseHandler {
    private final Handler handler;

    public AsyncHttpResponseHandler() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** Called with the response body of a successful (2xx) request. */
    public void onSuccess(String content) {
    }

    /** Called when the request could not be made or the server answered with an error; content is the body, if any. */
    public void onFailure(Throwable error, String content) {
    }

    void sendSuccessMessage(final String content) {
        handler.post(() -> onSuccess(content));
    }

    void sendFailureMessage(final Throwable error, final String content) {
        handler.post(() -> onFailure(error, content));
    }
}
