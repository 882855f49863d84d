/*
 * Subclass of the base activity whose only change is to answer false to shouldTrackPageViewOnLoad.
 */
package com.garraro.android.activity;

public abstract class AbstractRedfinFragmentHostActivity extends AbstractRedfinActivity {

    @Override
    protected boolean shouldTrackPageViewOnLoad() {
        return false;
    }
}
