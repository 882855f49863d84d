package com.garraro.android.core.activity;

/**
 * An {@link AbstractRedfinActivity} that hosts a fragment.
 * Overrides shouldTrackPageViewOnLoad() to false.
 */
public abstract class AbstractRedfinFragmentHostActivity extends AbstractRedfinActivity {
    /**
     * Subclasses inherit false unless they override this method again.
     */
    @Override
    protected boolean shouldTrackPageViewOnLoad() {
        return false;
    }
}
