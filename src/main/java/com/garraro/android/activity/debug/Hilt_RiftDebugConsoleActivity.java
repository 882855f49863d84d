/*
 * Package-private base that injects RiftDebugConsoleActivity once its context exists, by way of a
 * listener registered in the constructor that calls inject, which looks up the component on this
 * activity and runs its injector.
 */
package com.garraro.android.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_RiftDebugConsoleActivity extends AbstractRedfinActivity {
  /**
   * Keeps inject to one run per instance; later calls see true and return.
   */
  private boolean injected = false;

  Hilt_RiftDebugConsoleActivity() {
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
      ((RiftDebugConsoleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRiftDebugConsoleActivity(UnsafeCasts.<RiftDebugConsoleActivity>unsafeCast(this));
    }
  }
}
