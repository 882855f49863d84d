/*
 * Base for BackgroundLocationPermissionsRequestActivity that runs field injection once the
 * activity's context becomes available. The constructor registers a context-available listener
 * that calls inject(). inject() sets the injected flag before asking the Hilt component for the
 * activity's injector, so any later call, from the listener or elsewhere, injects nothing more.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BackgroundLocationPermissionsRequestActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_BackgroundLocationPermissionsRequestActivity() {
    _initHiltInternal();
  }

  @SuppressWarnings("unsafe-constructor-call")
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
      ((BackgroundLocationPermissionsRequestActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBackgroundLocationPermissionsRequestActivity((BackgroundLocationPermissionsRequestActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
