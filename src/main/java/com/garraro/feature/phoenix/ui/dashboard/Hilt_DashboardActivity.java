/*
 * Injects a DashboardActivity's dependencies once, when its context first becomes available. The
 * constructor registers a listener that calls inject(). inject() treats this activity as a
 * GeneratedComponentManagerHolder, takes its component, and passes the activity to
 * DashboardActivity_GeneratedInjector.
 */
package com.garraro.feature.phoenix.ui.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DashboardActivity extends AbstractRedfinActivity {
    private boolean injected = false;

    Hilt_DashboardActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            public void onContextAvailable(Context context) {
                Hilt_DashboardActivity.this.inject();
            }
        });
    }

    /**
     * The flag is set before the injection call, so a later call never reruns it, even if the
     * first one threw.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((DashboardActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDashboardActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
