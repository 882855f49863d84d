/*
 * Injects a TourDetailsActivity's dependencies once the activity's context becomes available, by
 * casting itself to its component holder and passing itself to that component.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TourDetailsActivity extends AbstractSingleFragmentRedfinActivity {
  /**
   * Guards inject so only the first call reaches the component; later calls return at once.
   */
  private boolean injected = false;

  Hilt_TourDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so the listener is in place before the activity reports a
    // context.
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
      // The flag is set before the component call. The outer cast throws ClassCastException unless
      // the component implements TourDetailsActivity_GeneratedInjector.
      injected = true;
      ((TourDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTourDetailsActivity(UnsafeCasts.<TourDetailsActivity>unsafeCast(this));
    }
  }
}
