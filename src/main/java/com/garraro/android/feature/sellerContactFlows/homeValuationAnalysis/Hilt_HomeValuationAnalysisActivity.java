/*
 * Base activity that sets up dependency injection for HomeValuationAnalysisActivity. The
 * constructor registers a listener that calls inject() once a context is available. inject() casts
 * this activity to GeneratedComponentManagerHolder, takes its component and hands it the concrete
 * activity to fill.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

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
    // The flag turns every call after the first into a no-op, whether it comes from the listener
    // or from an override.
    if (!injected) {
      injected = true;
      ((HomeValuationAnalysisActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeValuationAnalysisActivity((HomeValuationAnalysisActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
