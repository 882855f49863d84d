/*
 * Provides field injection for SharedSearchMessageComposerActivity, deferred until a Context is
 * available through a listener the constructor registers; inject() runs its body once and reaches
 * the injector through the component this instance supplies.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SharedSearchMessageComposerActivity extends AbstractSingleFragmentRedfinActivity {
    private boolean injected = false;

    Hilt_SharedSearchMessageComposerActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set first, so a repeated call returns early and a throwing injection is not retried.
            injected = true;
            ((SharedSearchMessageComposerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)
                    UnsafeCasts.<Object>unsafeCast(this)
            ).generatedComponent()
            ).injectSharedSearchMessageComposerActivity(
                    UnsafeCasts.<SharedSearchMessageComposerActivity>unsafeCast(this)
            );
        }
    }
}
