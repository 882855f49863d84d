/*
 * Injects an UpgradeAlertsActivity through its Hilt component once a context is available: the
 * constructor registers a listener whose callback calls inject, and inject acts only the first
 * time.
 */
package com.garraro.android.core.activity.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UpgradeAlertsActivity extends AbstractRedfinActivity {
    private boolean injected = false;

    Hilt_UpgradeAlertsActivity() {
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
            // Set before injecting, so any repeat call does nothing, even after an injection that
            // threw.
            injected = true;
            ((UpgradeAlertsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUpgradeAlertsActivity((UpgradeAlertsActivity) UnsafeCasts.<Object>unsafeCast(this));
        }
    }
}
