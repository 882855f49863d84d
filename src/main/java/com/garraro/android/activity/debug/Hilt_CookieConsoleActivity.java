/*
 * Injects CookieConsoleActivity's dependencies once a context is available: the constructor
 * registers a listener, and that listener calls inject, which casts this activity to its component
 * holder and passes it to that component's injector.
 */
package com.garraro.android.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CookieConsoleActivity extends AbstractRedfinActivity {
  /**
   * Set before the injector runs, so any later call to inject does nothing.
   */
  private boolean injected = false;

  Hilt_CookieConsoleActivity() {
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
      ((CookieConsoleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCookieConsoleActivity(UnsafeCasts.<CookieConsoleActivity>unsafeCast(this));
    }
  }
}
