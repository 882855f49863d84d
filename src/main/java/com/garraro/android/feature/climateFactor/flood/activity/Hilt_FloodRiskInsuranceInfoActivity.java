/*
 * Adds Hilt field injection to FloodRiskInsuranceInfoActivity on top of
 * AbstractSingleFragmentRedfinActivity. A listener registered by the constructor calls inject()
 * when the context becomes available. inject() reads the component through
 * GeneratedComponentManagerHolder, casts it to FloodRiskInsuranceInfoActivity_GeneratedInjector,
 * and injects this as FloodRiskInsuranceInfoActivity.
 */
package com.garraro.android.feature.climateFactor.flood.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractSingleFragmentRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FloodRiskInsuranceInfoActivity extends AbstractSingleFragmentRedfinActivity {
  private boolean injected = false;

  Hilt_FloodRiskInsuranceInfoActivity() {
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
      // Marked before injecting, so any second or re-entrant call to inject() does nothing.
      injected = true;
      ((FloodRiskInsuranceInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFloodRiskInsuranceInfoActivity(UnsafeCasts.<FloodRiskInsuranceInfoActivity>unsafeCast(this));
    }
  }
}
