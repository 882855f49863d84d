/*
 * Base of GetPreapprovedActivity that delays Dagger injection until the activity has a Context.
 * The constructor only registers a listener, and that listener calls inject().
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_GetPreapprovedActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_GetPreapprovedActivity() {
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
    // inject() is a protected override and can be reached more than once; the flag lets only the
    // first call inject.
    if (!injected) {
      injected = true;
      ((GetPreapprovedActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGetPreapprovedActivity((GetPreapprovedActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
