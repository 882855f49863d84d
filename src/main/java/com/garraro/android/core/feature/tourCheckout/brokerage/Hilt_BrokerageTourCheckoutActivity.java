/*
 * Base activity that sets up dependency injection for BrokerageTourCheckoutActivity. Its
 * constructor registers a context-available listener. When a context arrives, the listener calls
 * inject(), which casts this activity to GeneratedComponentManagerHolder, gets its component and
 * passes the activity to BrokerageTourCheckoutActivity_GeneratedInjector.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BrokerageTourCheckoutActivity extends AbstractRedfinActivity {
  /**
   * The listener is registered in the constructor so injection is in place before a context is
   * delivered, rather than relying on subclasses to trigger it.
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

  /**
   * Starts false for each activity instance, so each new activity is injected once, independently
   * of any other instance.
   */
  private boolean injected = false;

  // Injects the activity's dependencies only once, through the generated component.
  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant inject() during injection also
      // returns early. The cast requires this object to be a GeneratedComponentManagerHolder at
      // runtime, or it throws ClassCastException.
      injected = true;
      ((BrokerageTourCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBrokerageTourCheckoutActivity(UnsafeCasts.<BrokerageTourCheckoutActivity>unsafeCast(this));
    }
  }
}
