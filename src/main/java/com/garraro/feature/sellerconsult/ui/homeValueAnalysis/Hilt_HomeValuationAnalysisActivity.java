/*
 * Performs one-time dependency injection for the home valuation analysis activity. The constructor
 * registers a listener that calls inject() once a context is available. inject() passes the
 * activity to the component it reaches through GeneratedComponentManagerHolder, via
 * HomeValuationAnalysisActivity_GeneratedInjector.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeValuationAnalysisActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_HomeValuationAnalysisActivity() {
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
      // The flag is set before injecting, so a nested or repeated call to inject() returns without
      // injecting the activity twice.
      injected = true;
      ((HomeValuationAnalysisActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_HomeValuationAnalysisActivity>unsafeCast(this)).generatedComponent()).injectHomeValuationAnalysisActivity(UnsafeCasts.<HomeValuationAnalysisActivity>unsafeCast(this));
    }
  }
}
