/*
 * Supplies RefDebugConsoleActivity's dependencies: the constructor adds a context-available
 * listener whose callback calls inject, and inject casts this activity to its component holder to
 * reach the injector for this class.
 */
package com.garraro.android.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RefDebugConsoleActivity extends AbstractRedfinActivity {
  /**
   * Flipped before injecting, so a second call to inject skips the injector.
   */
  private boolean injected = false;

  Hilt_RefDebugConsoleActivity() {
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
      ((RefDebugConsoleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRefDebugConsoleActivity(UnsafeCasts.<RefDebugConsoleActivity>unsafeCast(this));
    }
  }
}
