/*
 * Passes a task result on to the abstract activity-taking overload only when the dialog fragment
 * is added, not detached, and still returns an activity. In any other state the result and the
 * error are dropped and nothing is called.
 */
package com.garraro.android.core.task.core;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.fragment.dialog.AbstractRedfinDialogFragment;

// Helper class to check if the fragment is in the proper state
// before running the immediate callback
public abstract class DialogFragmentStateCheckedCallback<ResultType> implements Callback<ResultType> {
    private final AbstractRedfinDialogFragment fragment;

    public DialogFragmentStateCheckedCallback(AbstractRedfinDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleCallback(final ResultType resultType, Throwable error) {
        if (fragment.isAdded() && !fragment.isDetached()) {
            final AbstractRedfinActivity activity = fragment.getRedfinActivity();
            if (activity != null) {
                handleCallback(activity, resultType, error);
            }
        }
    }

    /**
     * Subclasses implement this. It is reached only with a non-null activity from an attached
     * fragment.
     */
    public abstract void handleCallback(AbstractRedfinActivity activity, ResultType resultType, Throwable error);
}
