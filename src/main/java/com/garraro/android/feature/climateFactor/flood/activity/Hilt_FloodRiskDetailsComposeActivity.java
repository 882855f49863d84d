/*
 * Adds Hilt field injection to FloodRiskDetailsComposeActivity on top of AbstractRedfinActivity.
 * The constructor registers a context-available listener that calls inject(). inject() gets the
 * component by casting this to GeneratedComponentManagerHolder, treats that component as
 * FloodRiskDetailsComposeActivity_GeneratedInjector, and passes this, cast to the subclass, to be
 * injected.
 */
package com.garraro.android.feature.climateFactor.flood.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FloodRiskDetailsComposeActivity extends AbstractRedfinActivity {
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
      // Set before the component call, so a repeat or re-entrant call to inject() skips injection.
      injected = true;
      ((FloodRiskDetailsComposeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFloodRiskDetailsComposeActivity(UnsafeCasts.<FloodRiskDetailsComposeActivity>unsafeCast(this));
    }
  }
}
