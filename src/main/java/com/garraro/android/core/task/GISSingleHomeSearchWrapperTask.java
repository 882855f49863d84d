/*
 * Adapts a protobuf single-home search task to a callback that expects a GISHomeSearchResult. It
 * converts the proto payload and turns a server-reported error into an IOException. execute and
 * cancel simply forward to the wrapped task.
 */
package com.garraro.android.core.task;

import android.content.Context;

import com.garraro.android.core.model.homes.GISHomeSearchResult;
import com.garraro.android.core.task.core.Callback;

import java.io.IOException;

@Deprecated
public class GISSingleHomeSearchWrapperTask implements SearchApiTask {

    private final HttpRequestTask executingTask;

    public GISSingleHomeSearchWrapperTask(Context context, Callback<GISHomeSearchResult> callback, String pathAndQuery) {
        executingTask = new GISProtoSingleHomeSearchTask(context, (result, throwable) -> {
            GISHomeSearchResult resultToNormalize = null;
            if (null != result) {
                if (null != result.getPayload() && result.getPayload().hasSearchResult()) {
                    // The result passed on stays null when the payload is missing or has no search
                    // result, even if no error is reported.
                    resultToNormalize = GISHomeSearchResult.Companion.fromProtoResult(result.getPayload().getSearchResult());
                }
                // A server error becomes the throwable only when no throwable was already
                // supplied, so an existing exception is passed through unchanged.
                if (null != result.getError() && throwable == null) {
                    throwable = new IOException(result.getError().getExceptionMessage());
                }
            }
            callback.handleCallback(resultToNormalize, throwable);
        }, pathAndQuery);
    }

    public void execute() {
        executingTask.execute();
    }

    public void cancel() {
        executingTask.cancel();
    }
}
