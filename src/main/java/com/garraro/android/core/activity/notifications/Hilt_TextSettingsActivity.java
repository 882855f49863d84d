/*
 * Makes the activity fill its own dependencies once it has a context. The constructor registers a
 * listener that calls inject(). inject() casts this to GeneratedComponentManagerHolder, treats its
 * component as a TextSettingsActivity_GeneratedInjector, and passes this to
 * injectTextSettingsActivity.
 */
package com.garraro.android.core.activity.notifications;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TextSettingsActivity extends AbstractNotificationSettingsActivity {

    private boolean injected = false;

    Hilt_TextSettingsActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener((Context context) -> {
            inject();
        });
    }

    @Override
    protected void inject() {
        // The flag is set before the lookup, so any later call does nothing, even if this one
        // threw.
        if (!injected) {
            injected = true;
            ((TextSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTextSettingsActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
