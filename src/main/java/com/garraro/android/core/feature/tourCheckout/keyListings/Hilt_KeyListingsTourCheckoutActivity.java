/*
 * Hooks dependency injection into the key listings tour checkout activity. The constructor
 * registers a context-available listener, and once the activity receives its context the listener
 * calls inject, which looks up the component through this activity and hands the concrete activity
 * to its injector.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_KeyListingsTourCheckoutActivity extends AbstractRedfinActivity {
  Hilt_KeyListingsTourCheckoutActivity() {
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

  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag makes injection run at most once per activity, even if the base class also calls
    // inject.
    if (!injected) {
      injected = true;
      ((KeyListingsTourCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
              .generatedComponent())
              .injectKeyListingsTourCheckoutActivity(
                      (KeyListingsTourCheckoutActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
