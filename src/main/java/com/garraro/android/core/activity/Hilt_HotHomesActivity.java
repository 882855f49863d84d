/*
 * Base of HotHomesActivity that defers Dagger injection to the context-available callback. It then
 * casts its component to HotHomesActivity_GeneratedInjector and injects once.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_HotHomesActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  /**
   * Runs during construction, before any Context exists, so it can only register the listener, not
   * inject.
   */
  Hilt_HotHomesActivity() {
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
      ((HotHomesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHotHomesActivity((HotHomesActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
