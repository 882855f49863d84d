/*
 * Adds Hilt field injection to FloodRiskFemaZoneInfoActivity on top of
 * AbstractSingleFragmentRedfinActivity. A listener registered in the constructor runs inject()
 * once a context is available. inject() reaches the component through
 * GeneratedComponentManagerHolder and hands this, cast to FloodRiskFemaZoneInfoActivity, to
 * FloodRiskFemaZoneInfoActivity_GeneratedInjector.
 */
package com.garraro.android.feature.climateFactor.flood.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractSingleFragmentRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FloodRiskFemaZoneInfoActivity extends AbstractSingleFragmentRedfinActivity {
  /**
   * Latch that keeps the overridden inject() from injecting fields a second time.
   */
  private boolean injected = false;

  Hilt_FloodRiskFemaZoneInfoActivity() {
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
      injected = true;
      ((FloodRiskFemaZoneInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFloodRiskFemaZoneInfoActivity(UnsafeCasts.<FloodRiskFemaZoneInfoActivity>unsafeCast(this));
    }
  }
}
