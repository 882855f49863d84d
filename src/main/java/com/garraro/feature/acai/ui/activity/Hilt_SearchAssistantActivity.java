/*
 * Base class for SearchAssistantActivity that injects its dependencies at most once. Injection is
 * triggered when the activity's context becomes available.
 */
package com.garraro.feature.acai.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.chat.ui.activity.ChatActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchAssistantActivity extends ChatActivity {
    private boolean injected = false;

    Hilt_SearchAssistantActivity() {
        _initHiltInternal();
    }

    /**
     * Registering during construction means the listener is already in place when the context
     * becomes available.
     */
    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchAssistantActivity.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // The flag makes any later call a no-op, so fields are set once even if inject is reached
        // from both the listener and another caller.
        if (!injected) {
            // Set before injecting, so a re-entrant call returns early.
            injected = true;
            ((SearchAssistantActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSearchAssistantActivity(
                    (SearchAssistantActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
