/*
 * Base for FloodRiskDetailsComposeActivity that fills its fields at most once. The constructor
 * only registers a listener. When the context becomes available, inject() gets the component held
 * by this activity and has it inject the activity.
 */
package com.garraro.android.core.feature.climateFactor.flood.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FloodRiskDetailsComposeActivity extends AbstractRedfinActivity {
  /**
   * Set before injecting, so any repeat call to inject() returns at once.
   */
  private boolean injected = false;

  Hilt_FloodRiskDetailsComposeActivity() {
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
      // The cast throws ClassCastException unless this object holds a component.
      FloodRiskDetailsComposeActivity_GeneratedInjector component = ((FloodRiskDetailsComposeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      component.injectFloodRiskDetailsComposeActivity((FloodRiskDetailsComposeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
