/*
 * Passes a task result on to the subclass only while the fragment still exists, is added, is not
 * detached and has an activity; in any other case the result is dropped. The fragment is held
 * through a weak reference, so a pending task does not keep a closed fragment in memory.
 */
package com.garraro.android.task.core;

import com.garraro.android.activity.AbstractRedfinActivity;
import com.garraro.android.fragment.AbstractRedfinFragment;

import java.lang.ref.WeakReference;

/**
 * Makes sure that the fragment is still around and wants to see a callback.
 */
public abstract class FragmentStateCheckedCallback<ResultType> implements Callback<ResultType> {

    private final WeakReference<AbstractRedfinFragment> fragment;

    public FragmentStateCheckedCallback(AbstractRedfinFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    /**
     * Lets several callbacks share one weak reference to the same fragment.
     */
    public FragmentStateCheckedCallback(WeakReference<AbstractRedfinFragment> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleCallback(ResultType result, Throwable e) {
        AbstractRedfinFragment halFragment = fragment.get();
        // The fragment has already been garbage collected, so there is nothing to deliver to.
        if (halFragment == null) return;
        if (halFragment.isAdded() && !halFragment.isDetached()) {
            AbstractRedfinActivity activity = halFragment.getRedfinActivity();
            if (activity != null) {
                handleCallback(activity, result, e);
            }
        }
    }

    /**
     * Called only after every check passes, with the fragment's activity, which is not null.
     */
    public abstract void handleCallback(AbstractRedfinActivity activity, ResultType result, Throwable throwable);
}
