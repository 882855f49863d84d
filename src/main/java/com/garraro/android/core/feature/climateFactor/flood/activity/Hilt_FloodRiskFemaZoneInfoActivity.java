/*
 * Base for FloodRiskFemaZoneInfoActivity that injects its fields once. A listener registered in
 * the constructor calls inject() when the context is available. inject() then takes the component
 * this activity holds and passes the activity to it through
 * FloodRiskFemaZoneInfoActivity_GeneratedInjector.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractSingleFragmentRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FloodRiskFemaZoneInfoActivity extends AbstractSingleFragmentRedfinActivity {
    /**
     * Guards against a second injection, whether it comes from the listener or from another caller
     * of the overridden inject().
     */
    private boolean injected = false;

    Hilt_FloodRiskFemaZoneInfoActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback; the constructor itself only registers it.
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
            FloodRiskFemaZoneInfoActivity_GeneratedInjector component = ((FloodRiskFemaZoneInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectFloodRiskFemaZoneInfoActivity((FloodRiskFemaZoneInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
