/*
 * Injects the brokerage tour checkout activity's dependencies once, as soon as a context is
 * available.
 */
package com.garraro.android.feature.tourCheckout.brokerage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrokerageTourCheckoutActivity extends AbstractRedfinActivity {
  /**
   * Keeps dependencies from being set twice if inject runs more than once.
   */
  private boolean injected = false;

  Hilt_BrokerageTourCheckoutActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor puts the listener in place before the activity receives its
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
    // The flag is set before injecting. The casts require this object to implement
    // GeneratedComponentManagerHolder; otherwise a ClassCastException is thrown.
    if (!injected) {
      injected = true;
      ((BrokerageTourCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBrokerageTourCheckoutActivity(UnsafeCasts.<BrokerageTourCheckoutActivity>unsafeCast(this));
    }
  }
}
