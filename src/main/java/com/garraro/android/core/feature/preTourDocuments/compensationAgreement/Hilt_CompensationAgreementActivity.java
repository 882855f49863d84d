/*
 * Base activity that injects CompensationAgreementActivity's dependencies once its context becomes
 * available. The constructor registers a listener that calls inject(). The injected flag turns any
 * repeated call into a no-op.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CompensationAgreementActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_CompensationAgreementActivity() {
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
    if (!injected) {
      // The flag is set before injecting, so a failed injection is not retried. The cast chain
      // requires this object to be a GeneratedComponentManagerHolder whose component implements
      // CompensationAgreementActivity_GeneratedInjector, or a ClassCastException is thrown.
      injected = true;
      ((CompensationAgreementActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCompensationAgreementActivity(UnsafeCasts.<CompensationAgreementActivity>unsafeCast(this));
    }
  }
}
