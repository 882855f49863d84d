/*
 * Adds Hilt field injection to FloodRiskInfoActivity on top of
 * AbstractSingleFragmentRedfinActivity. Once a context is available, a listener added in the
 * constructor calls inject(). inject() fetches the component via GeneratedComponentManagerHolder,
 * casts it to FloodRiskInfoActivity_GeneratedInjector, and injects this, cast to
 * FloodRiskInfoActivity.
 */
package com.garraro.android.feature.climateFactor.flood.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractSingleFragmentRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FloodRiskInfoActivity extends AbstractSingleFragmentRedfinActivity {
  private boolean injected = false;

  Hilt_FloodRiskInfoActivity() {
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
      // Set first, so later calls from the listener or elsewhere leave the fields as already
      // injected.
      injected = true;
      ((FloodRiskInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFloodRiskInfoActivity(UnsafeCasts.<FloodRiskInfoActivity>unsafeCast(this));
    }
  }
}
