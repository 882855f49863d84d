/*
 * Injects BouncerSettingsActivity once per instance. A context-available listener added in the
 * constructor triggers inject, which gets the component from the activity itself and calls its
 * BouncerSettingsActivity entry point.
 */
package com.garraro.android.core.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BouncerSettingsActivity extends AbstractRedfinActivity {
  /**
   * Guards against repeat injection. It starts false for each new activity object, so each
   * instance is injected at most once, however often inject is called.
   */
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
    if (!injected) {
      injected = true;
      ((BouncerSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectBouncerSettingsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
