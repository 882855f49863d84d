/*
 * Gates a task result on fragment state. The fragment must still exist, be added, not be detached,
 * and have an activity before the abstract overload runs. Otherwise the result is silently
 * dropped.
 */
package com.garraro.android.core.task.core;

import com.garraro.android.core.activity.AbstractRedfinActivity;
import com.garraro.android.core.fragment.AbstractRedfinFragment;

import java.lang.ref.WeakReference;

// Helper class to check if the fragment is in the proper state
// before running the immediate callback
public abstract class FragmentStateCheckedCallback<ResultType> implements Callback<ResultType> {
    /**
     * The fragment is held weakly, so a pending callback does not keep a removed fragment alive. A
     * fragment that has been collected counts as not ready.
     */
    private final WeakReference<AbstractRedfinFragment> fragment;

    public FragmentStateCheckedCallback(final AbstractRedfinFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    /**
     * Lets callers pass a weak reference they already hold instead of creating a new one.
     */
    public FragmentStateCheckedCallback(final WeakReference<AbstractRedfinFragment> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleCallback(final ResultType resultType, final Throwable error) {
        final AbstractRedfinFragment fragment = this.fragment.get();
        if (fragment == null || !fragment.isAdded() || fragment.isDetached()) {
            return;
        }
        final AbstractRedfinActivity activity = fragment.getRedfinActivity();
        if (activity != null) {
            handleCallback(activity, resultType, error);
        }
    }
    /**
     * Called only with a non-null activity.
     */
    public abstract void handleCallback(AbstractRedfinActivity activity, ResultType resultType, Throwable error);
}
