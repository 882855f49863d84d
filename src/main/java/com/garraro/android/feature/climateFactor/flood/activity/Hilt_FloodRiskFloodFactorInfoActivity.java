/*
 * Adds Hilt field injection to FloodRiskFloodFactorInfoActivity on top of
 * AbstractSingleFragmentRedfinActivity. The constructor adds a context-available listener whose
 * only job is to call inject(). inject() takes the component from this as a
 * GeneratedComponentManagerHolder, casts it to FloodRiskFloodFactorInfoActivity_GeneratedInjector,
 * and injects this as the subclass.
 */
package com.garraro.android.feature.climateFactor.flood.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractSingleFragmentRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FloodRiskFloodFactorInfoActivity extends AbstractSingleFragmentRedfinActivity {
  private boolean injected = false;

  Hilt_FloodRiskFloodFactorInfoActivity() {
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
      // Flipped before injecting, so the component runs at most once per activity instance.
      injected = true;
      ((FloodRiskFloodFactorInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFloodRiskFloodFactorInfoActivity(UnsafeCasts.<FloodRiskFloodFactorInfoActivity>unsafeCast(this));
    }
  }
}
