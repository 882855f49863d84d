package com.garraro.android.task.core;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.fragment.AbstractRedfinFragment;

/**
 * Pass through callback, which allows for the fragment check to occur, but then it calls the
 * handle callback method along the line.
 */
public final class PassThroughFragmentStateCheckedCallback<ResultType> extends FragmentStateCheckedCallback<ResultType> {
    /**
     * Runs only after the fragment check passes, and never sees the activity argument.
     */
    Callback<ResultType> callback;

    public PassThroughFragmentStateCheckedCallback(AbstractRedfinFragment fragment, Callback<ResultType> callback) {
        super(fragment);
        this.callback = callback;
    }

    @Override
    public void handleCallback(AbstractRedfinActivity activity, ResultType result, Throwable throwable) {
        // e.g. wraps a plain Callback so it fires only while the fragment is still attached.
        callback.handleCallback(result, throwable);
    }
}
