package com.garraro.android.task.core;

/**
 * Simple generic interface for handling the callbacks for {@link AbstractParallelAsyncTask} style
 * implementations.
 */
public interface Callback<ResultType> {
    /**
     * errorMessage is the Throwable itself. AbstractParallelAsyncTask passes a null result
     * alongside it on failure.
     */
    void handleCallback(ResultType result, Throwable errorMessage);
}
