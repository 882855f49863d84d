/*
 * Base activity that injects its dependencies the first time the activity's context becomes
 * available. It does this by treating itself as a component holder and passing itself to that
 * component's injector interface.
 */
package com.garraro.feature.mortgageflow.purchaseflow.milestone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PurchaseMilestoneActivity extends AbstractRedfinActivity {
  /**
   * Set before the injector call, so any later call to inject() does nothing, even if that first
   * injection did not finish.
   */
  private boolean injected = false;
  Hilt_PurchaseMilestoneActivity() {
    _initHiltInternal();
  }

  // Injects dependencies once a context becomes available to the activity.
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
    if (!injected) {
      injected = true;
      ((PurchaseMilestoneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPurchaseMilestoneActivity((PurchaseMilestoneActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
