/*
 * Base for DealActivity that injects its fields once the activity's context is available. The
 * constructor adds a listener that calls inject, and inject runs the DealActivity injector from
 * the component once per instance.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DealActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_DealActivity() {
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
    if (!injected) {
      // The flag is set first, so any later inject call is skipped even if this one throws.
      injected = true;
      ((DealActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<DealActivity>unsafeCast(this)).generatedComponent()).injectDealActivity(UnsafeCasts.<DealActivity>unsafeCast(this));
    }
  }
}
