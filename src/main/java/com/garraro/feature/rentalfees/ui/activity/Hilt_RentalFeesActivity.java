/*
 * Performs one-time dependency injection for the rental fees activity. The constructor registers a
 * listener that calls inject() once a context is available. inject() then hands the activity to
 * the component it reaches through GeneratedComponentManagerHolder, via
 * RentalFeesActivity_GeneratedInjector, so the RentalFeesActivity fields get filled.
 */
package com.garraro.feature.rentalfees.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RentalFeesActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_RentalFeesActivity() {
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
      // The flag is set before injecting, so a nested or later call to inject() returns without
      // injecting a second time.
      injected = true;
      ((RentalFeesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RentalFeesActivity>unsafeCast(this)).generatedComponent()).injectRentalFeesActivity(UnsafeCasts.<RentalFeesActivity>unsafeCast(this));
    }
  }
}
