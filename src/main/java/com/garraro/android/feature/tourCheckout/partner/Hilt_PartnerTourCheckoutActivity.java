/*
 * Base class for PartnerTourCheckoutActivity that arranges member injection: the constructor
 * registers a context-available listener, and when that fires inject looks up the activity's
 * component and asks it to fill the activity's fields.
 */
package com.garraro.android.feature.tourCheckout.partner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PartnerTourCheckoutActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_PartnerTourCheckoutActivity() {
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
    // inject overrides an AbstractRedfinActivity method, so it may be reached through that class
    // as well as from the listener; the flag makes every call after the first do nothing.
    if (!injected) {
      // The flag is set before the component call, so even if injection throws it will not be
      // attempted again; the casts require this object to be a GeneratedComponentManagerHolder and
      // a PartnerTourCheckoutActivity.
      injected = true;
      ((PartnerTourCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPartnerTourCheckoutActivity(UnsafeCasts.<PartnerTourCheckoutActivity>unsafeCast(this));
    }
  }
}
