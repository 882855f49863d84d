/*
 * Injects a PartnerTourCheckoutActivity's fields once, when the activity's context first becomes
 * available, by reaching the component through this object and handing the activity to the
 * matching injector.
 */
package com.garraro.android.core.feature.tourCheckout.partner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PartnerTourCheckoutActivity extends AbstractRedfinActivity {
  /**
   * After the first inject() call this flag makes any later call do nothing, so fields already set
   * are not replaced.
   */
  private boolean injected = false;

  Hilt_PartnerTourCheckoutActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before the casts run, so if a cast throws, a later call will not try again.
    if (!injected) {
      injected = true;
      ((PartnerTourCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPartnerTourCheckoutActivity(UnsafeCasts.<PartnerTourCheckoutActivity>unsafeCast(this));
    }
  }
}
