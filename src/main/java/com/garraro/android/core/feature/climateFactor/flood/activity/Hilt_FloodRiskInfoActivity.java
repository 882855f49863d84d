/*
 * Base for FloodRiskInfoActivity that registers a context-available listener in its constructor.
 * On that callback, inject() retrieves the activity's component and has it fill the activity's
 * fields, doing so only once.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractSingleFragmentRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FloodRiskInfoActivity extends AbstractSingleFragmentRedfinActivity {
    /**
     * Flipped before the component is called, so a nested or later inject() call does nothing.
     */
    private boolean injected = false;

    Hilt_FloodRiskInfoActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            // The cast requires this object to be a FloodRiskInfoActivity at runtime; otherwise
            // ClassCastException is thrown.
            FloodRiskInfoActivity_GeneratedInjector component = ((FloodRiskInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectFloodRiskInfoActivity((FloodRiskInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
