// Stand-in for com.lanvaza.loopj.android.http.AsyncHttpClient (a renamed copy of loopj android-async-http,
// absent from the sources and from every registry). Sends requests asynchronously with the served OkHttp
// and hands the outcome to an AsyncHttpResponseHandler.
package com.lanvaza.loopj.android.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AsyncHttpClient {
    private static final int DEFAULT_TIMEOUT_MS = 10 * 1000;

    private String userAgent;
    private int timeoutMs = DEFAULT_TIMEOUT_MS;

    public AsyncHttpClient() {
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /** Connect and read timeout in milliseconds. */
    public void setTimeout(int timeout) {
        this.timeoutMs = timeout;
    }

    /** POSTs an empty body to url. */
    public void post(String url, final AsyncHttpResponseHandler responseHandler) {
        Request request;
        try {
            Request.Builder builder = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(new byte[0], null));
            // With no user agent set, no header is added here, so OkHttp sends its own default,
            // unlike loopj, which sends its library agent by default.
            if (userAgent != null) {
                builder.header("User-Agent", userAgent);
            }
            request = builder.build();
        } catch (IllegalArgumentException e) {
            responseHandler.sendFailureMessage(e, null);
            return;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                responseHandler.sendFailureMessage(e, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    String content = body != null ? body.string() : null;
                    if (response.isSuccessful()) {
                        responseHandler.sendSuccessMessage(content);
                    } else {
                        responseHandler.sendFailureMessage(new IOException("HTTP " + response.code() + " " + response.message()), content);
                    }
                } catch (IOException e) {
                    responseHandler.sendFailureMessage(e, null);
                }
            }
        });
    }
}
