/*
 * Injects a PurchaseFlowActivity's dependencies as soon as the activity has a Context. The
 * constructor registers a listener that calls inject(), and inject() casts the activity to a
 * component holder and passes it to that component's injectPurchaseFlowActivity.
 */
package com.garraro.feature.mortgageflow.purchaseflow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PurchaseFlowActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_PurchaseFlowActivity() {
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
    // The flag makes repeat calls do nothing, so a later call from the listener or from elsewhere
    // never injects a second time.
    if (!injected) {
      injected = true;
      ((PurchaseFlowActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPurchaseFlowActivity(UnsafeCasts.<PurchaseFlowActivity>unsafeCast(this));
    }
  }
}
