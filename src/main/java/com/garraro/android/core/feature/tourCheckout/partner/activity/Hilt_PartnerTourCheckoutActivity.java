/*
 * Base for PartnerTourCheckoutActivity that fills the activity's injected fields once a Context
 * becomes available. The constructor registers a listener, and when it fires it calls inject().
 * inject() casts this object to GeneratedComponentManagerHolder, takes its component, and calls
 * the component as a PartnerTourCheckoutActivity_GeneratedInjector on this activity. The injected
 * flag stops a second call from injecting again.
 */
package com.garraro.android.core.feature.tourCheckout.partner.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PartnerTourCheckoutActivity extends AbstractRedfinActivity {
  /**
   * Set before the injector runs, so a repeated or re-entrant call to inject() returns at once
   * instead of overwriting fields.
   */
  private boolean injected = false;

  Hilt_PartnerTourCheckoutActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Fields are not set while the constructor runs; they are filled only when the
    // context-available callback fires.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // inject() is also callable through the base class, so the flag is what keeps injection to one
    // run. The casts throw if this object is not also a GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((PartnerTourCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPartnerTourCheckoutActivity(UnsafeCasts.<PartnerTourCheckoutActivity>unsafeCast(this));
    }
  }
}
