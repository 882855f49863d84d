/*
 * Base for FloodRiskFloodFactorInfoActivity that defers injection until the activity's context is
 * available. It then performs the injection a single time, using the component reachable from the
 * activity and the FloodRiskFloodFactorInfoActivity_GeneratedInjector interface.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractSingleFragmentRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FloodRiskFloodFactorInfoActivity extends AbstractSingleFragmentRedfinActivity {
    /**
     * Stays true after the first inject() call, so the component injects this activity only once
     * per instance.
     */
    private boolean injected = false;

    Hilt_FloodRiskFloodFactorInfoActivity() {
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
            // This throws ClassCastException if the activity does not hold a component, or if the
            // component lacks this injector interface.
            FloodRiskFloodFactorInfoActivity_GeneratedInjector component = ((FloodRiskFloodFactorInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectFloodRiskFloodFactorInfoActivity((FloodRiskFloodFactorInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
