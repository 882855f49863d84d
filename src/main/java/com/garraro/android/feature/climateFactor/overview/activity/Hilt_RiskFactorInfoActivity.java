/*
 * Injects RiskFactorInfoActivity's dependencies once the activity's Context becomes available. The
 * constructor registers a listener that calls inject(), and inject() hands this activity to
 * RiskFactorInfoActivity_GeneratedInjector through its component holder.
 */
package com.garraro.android.feature.climateFactor.overview.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RiskFactorInfoActivity extends AbstractRedfinActivity {
  /**
   * Set before the injector call, so any later inject() call does nothing and dependencies are
   * injected only once.
   */
  private boolean injected = false;

  Hilt_RiskFactorInfoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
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
      injected = true;
      ((RiskFactorInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRiskFactorInfoActivity(UnsafeCasts.<RiskFactorInfoActivity>unsafeCast(this));
    }
  }
}
