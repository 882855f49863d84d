/*
 * Base for FloodRiskInsuranceInfoActivity that injects its fields once the context is available.
 * The constructor adds the listener, and inject() looks up the activity's component and hands it
 * the activity through FloodRiskInsuranceInfoActivity_GeneratedInjector.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractSingleFragmentRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FloodRiskInsuranceInfoActivity extends AbstractSingleFragmentRedfinActivity {
    /**
     * Makes inject() idempotent: it is cleared only at construction and set on the first call.
     */
    private boolean injected = false;

    Hilt_FloodRiskInsuranceInfoActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Fires when the activity's context becomes available, not during construction, so the
        // fields stay unset until then.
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
            FloodRiskInsuranceInfoActivity_GeneratedInjector component = ((FloodRiskInsuranceInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            component.injectFloodRiskInsuranceInfoActivity((FloodRiskInsuranceInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
