/*
 * Receives a task's result and its error; on failure the result is null.
 */
package com.garraro.android.core.task.core;

public interface Callback<ResultType> {
    void handleCallback(ResultType resultType, Throwable error);
}
