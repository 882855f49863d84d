/*
 * Base class for BrokerageTourCheckoutActivity that runs field injection once a context is
 * available. The constructor registers a listener, and that listener calls inject(), which casts
 * this activity to reach its component and asks the component to inject the activity's fields.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrokerageTourCheckoutActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before the platform makes a context
   * available to the activity.
   */
  Hilt_BrokerageTourCheckoutActivity() {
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
    // The flag is set before injecting, so any later call to inject() on the same activity does
    // nothing.
    if (!injected) {
      injected = true;
      ((BrokerageTourCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBrokerageTourCheckoutActivity((BrokerageTourCheckoutActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
