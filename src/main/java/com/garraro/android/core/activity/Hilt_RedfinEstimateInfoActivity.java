/*
 * Routes injection through a context-available listener added in the constructor. inject() sets
 * its flag first, then fetches the component from this instance and calls the matching inject
 * method with the instance cast to its concrete subclass.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for RedfinEstimateInfoActivity. Its fields are injected through RedfinEstimateInfoActivity_GeneratedInjector once a Context is
 * attached.
 */
public abstract class Hilt_RedfinEstimateInfoActivity extends AbstractSingleFragmentRedfinActivity {
  private boolean injected = false;

  Hilt_RedfinEstimateInfoActivity() {
    super();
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
    // Without this guard, a second call would inject the fields again; with it, every call after
    // the first returns without touching the component.
    if (!injected) {
      injected = true;
      ((RedfinEstimateInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRedfinEstimateInfoActivity(UnsafeCasts.<RedfinEstimateInfoActivity>unsafeCast(this));
    }
  }
}
