/*
 * Base for FullScreenMapActivity that injects its dependencies once the context is available. The
 * constructor registers a listener that calls inject. Inject asks the component for the
 * FullScreenMapActivity injector, which sets the inherited fields and the HomeUseCase field, and
 * it does this once.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FullScreenMapActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_FullScreenMapActivity() {
    super();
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
      // The flag is set before injecting, so a later call does nothing even if this injection
      // threw partway.
      injected = true;
      ((FullScreenMapActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<FullScreenMapActivity>unsafeCast(this)).generatedComponent()).injectFullScreenMapActivity(UnsafeCasts.<FullScreenMapActivity>unsafeCast(this));
    }
  }
}
