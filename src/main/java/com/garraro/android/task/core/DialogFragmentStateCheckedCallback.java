/*
 * Passes a task result on to the subclass only while the dialog fragment is added, not detached,
 * and has an activity; in any other case the result is dropped without notice. The fragment is
 * held strongly, so the callback keeps it reachable until the result arrives.
 */
package com.garraro.android.task.core;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.fragment.dialog.AbstractRedfinDialogFragment;

public abstract class DialogFragmentStateCheckedCallback<ResultType> implements Callback<ResultType> {
    private final AbstractRedfinDialogFragment fragment;

    public DialogFragmentStateCheckedCallback(AbstractRedfinDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleCallback(ResultType result, Throwable e) {
        if (fragment.isAdded() && !fragment.isDetached()) {
            AbstractRedfinActivity activity = fragment.getRedfinActivity();
            if (activity != null) {
                handleCallback(activity, result, e);
            }
        }
    }

    /**
     * Called only after those checks pass, with the fragment's activity, which is not null.
     */
    public abstract void handleCallback(AbstractRedfinActivity activity, ResultType result, Throwable throwable);
}
