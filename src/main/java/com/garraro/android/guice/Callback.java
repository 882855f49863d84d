/*
 * One method receives a result and an exception together, so a single call reports either outcome.
 */
package com.garraro.android.guice;

public interface Callback<ResultType> {
    public void handleCallback(ResultType result, Exception e);
}
