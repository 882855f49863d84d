/*
 * Connects TourCheckoutActivity to Hilt field injection. The constructor registers a
 * context-available listener. When the activity's context becomes available, the listener calls
 * inject, which gets a TourCheckoutActivity_GeneratedInjector from the activity's component and
 * injects the concrete TourCheckoutActivity. The injected flag ensures the injection runs only
 * once, even if inject is also called through the base class.
 */
package com.garraro.android.core.feature.multisteptourcheckout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.NavigationActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TourCheckoutActivity extends NavigationActivity {
  private boolean injected = false;

  Hilt_TourCheckoutActivity() {
    super();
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
    // The flag is set before injecting, so a repeat call, including one made during injection,
    // returns without injecting again.
    if (!injected) {
      injected = true;
      ((TourCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTourCheckoutActivity(UnsafeCasts.<TourCheckoutActivity>unsafeCast(this));
    }
  }
}
