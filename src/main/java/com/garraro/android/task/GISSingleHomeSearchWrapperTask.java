package com.garraro.android.task;

import android.content.Context;

import com.garraro.android.model.homes.GISHomeSearchResult;
import com.garraro.android.task.core.Callback;

import java.io.IOException;

/**
 * This task gives us a SearchApiTask (instead of an HttpRequestTask), so that it can share an
 * interface with GISSearchMasterTask. It can be sequentially executed and cancelled in the same way.
 *
 *
 * FOR NEW CODE, USE GISProtoSingleHomeSearchTask
 */
@Deprecated()
public class GISSingleHomeSearchWrapperTask implements SearchApiTask {
    /**
     * The wrapper needs only execute and cancel, so the base type is enough.
     */
    private final HttpRequestTask executingTask;

    public GISSingleHomeSearchWrapperTask(Context context, Callback<GISHomeSearchResult> callback, String propertyId) {
        // The result is null when the payload has no search result. An API error becomes an
        // IOException only if no exception was passed in. The callback always runs, and it can get
        // null for both arguments.
        executingTask = new GISProtoSingleHomeSearchTask(context, (resultWrapper, e) -> {
            GISHomeSearchResult gisHomeSearchResult = null;
            if ( resultWrapper != null ) {
                if (resultWrapper.getPayload() != null && resultWrapper.getPayload().hasSearchResult()) {
                    gisHomeSearchResult = GISHomeSearchResult.Companion.fromProtoResult(resultWrapper.getPayload().getSearchResult());
                }
                redfin.search.protos.Error error = resultWrapper.getError();
                if (error != null && e == null) {
                    e = new IOException(error.getExceptionMessage());
                }
            }
            callback.handleCallback(gisHomeSearchResult, e);
        }, propertyId);
    }

    @Override
    public void execute() {
        executingTask.execute();
    }

    @Override
    public void cancel() {
        executingTask.cancel();
    }

}
