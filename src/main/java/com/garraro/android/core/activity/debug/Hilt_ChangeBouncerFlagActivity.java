/*
 * Hooks ChangeBouncerFlagActivity into injection. Once the activity's context becomes available,
 * the registered listener calls inject, which does the component lookup at most once per instance.
 */
package com.garraro.android.core.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeBouncerFlagActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  /**
   * Package-private, so although the class is public, only types in this package can extend it.
   * The listener is added here, before any lifecycle callback can run.
   */
  Hilt_ChangeBouncerFlagActivity() {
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
      ((ChangeBouncerFlagActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectChangeBouncerFlagActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
