/*
 * Base class that injects RiskFactorInfoActivity's dependencies once its context becomes
 * available. The constructor registers a listener that calls inject. inject casts this activity to
 * the component holder, fetches its component and asks that component to inject the activity.
 */
package com.garraro.android.core.feature.climateFactor.overview.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RiskFactorInfoActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_RiskFactorInfoActivity() {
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
    // The flag is set before injecting, so any later call does nothing, even if the first
    // injection throws.
    if (!injected) {
      injected = true;
      ((RiskFactorInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRiskFactorInfoActivity((RiskFactorInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
