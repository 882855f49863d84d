/*
 * Supplies the base activity that fills the injected fields of HomeValuationAnalysisActivity once
 * a context is available. The constructor registers a context listener, the listener calls
 * inject(), and inject() obtains the component from this activity as a
 * GeneratedComponentManagerHolder and passes the activity to that component's injector.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeValuationAnalysisActivity extends AbstractRedfinActivity {
    private boolean injected = false;

    Hilt_HomeValuationAnalysisActivity() {
        super();
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Only the first call injects; any later call, from the listener or elsewhere, sees the
        // flag set and returns.
        if (!injected) {
            injected = true;
            HomeValuationAnalysisActivity_GeneratedInjector injector = ((HomeValuationAnalysisActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            injector.injectHomeValuationAnalysisActivity(
                    (HomeValuationAnalysisActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
