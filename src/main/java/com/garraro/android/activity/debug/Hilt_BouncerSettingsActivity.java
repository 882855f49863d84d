/*
 * Base class for BouncerSettingsActivity that injects it once: a listener added in the constructor
 * calls inject when a context becomes available. inject looks up the component and runs its
 * injectBouncerSettingsActivity method.
 */
package com.garraro.android.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BouncerSettingsActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_BouncerSettingsActivity() {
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
    // The injected flag guards against a second injection, whether from the listener or a direct
    // call.
    if (!injected) {
      injected = true;
      ((BouncerSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBouncerSettingsActivity(UnsafeCasts.<BouncerSettingsActivity>unsafeCast(this));
    }
  }
}
