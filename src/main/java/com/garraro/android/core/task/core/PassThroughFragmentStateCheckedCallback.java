/*
 * Adapts a plain Callback to the fragment-checked form. The parent's fragment state check decides
 * whether the wrapped callback runs, and the activity argument is ignored.
 */
package com.garraro.android.core.task.core;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.fragment.AbstractRedfinFragment;

public final class PassThroughFragmentStateCheckedCallback<ResultType> extends FragmentStateCheckedCallback<ResultType> {
    Callback<ResultType> callback;

    public PassThroughFragmentStateCheckedCallback(final AbstractRedfinFragment fragment, final Callback<ResultType> callback) {
        super(fragment);
        this.callback = callback;
    }

    @Override
    public void handleCallback(final AbstractRedfinActivity activity, final ResultType resultType, final Throwable error) {
        // The wrapped callback receives the original result and error unchanged.
        callback.handleCallback(resultType, error);
    }
}
