/*
 * Injects UpdatePasswordActivity through Hilt once its context becomes available. The constructor
 * adds the listener, and the listener's inject() has the component's injectUpdatePasswordActivity
 * fill the activity's fields.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The package-private constructor limits subclasses to this package. The casts in inject() assume
 * the object is an UpdatePasswordActivity and a GeneratedComponentManagerHolder.
 */
public abstract class Hilt_UpdatePasswordActivity extends AbstractRedfinActivity {
  /**
   * Flipped before the component call, so later inject() calls, including a retry after a throwing
   * one, do nothing.
   */
  private boolean injected = false;

  Hilt_UpdatePasswordActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Runs each time a context becomes available; the flag keeps the injection to one.
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UpdatePasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUpdatePasswordActivity(UnsafeCasts.<UpdatePasswordActivity>unsafeCast(this));
    }
  }
}
