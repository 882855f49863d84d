/*
 * Base for the reschedule tour checkout activity that fills its Dagger fields once a Context is
 * available. The constructor registers a listener, and when that listener fires, inject asks the
 * activity's component for the injector and passes it this activity.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RescheduleTourCheckoutActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  /**
   * Being package-private, only classes in this package can extend this base.
   */
  Hilt_RescheduleTourCheckoutActivity() {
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
    // The flag makes later calls do nothing, so the fields are injected at most once even if
    // inject is also called from AbstractRedfinActivity.
    if (!injected) {
      injected = true;
      ((RescheduleTourCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRescheduleTourCheckoutActivity(UnsafeCasts.<RescheduleTourCheckoutActivity>unsafeCast(this));
    }
  }
}
