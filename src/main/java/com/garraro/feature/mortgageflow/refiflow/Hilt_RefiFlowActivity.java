/*
 * Base class for RefiFlowActivity that fills its fields from the dependency graph once a Context
 * is available. The constructor registers a listener, and the listener calls inject. inject casts
 * this to a component holder, takes its RefiFlowActivity_GeneratedInjector and hands it this
 * activity.
 */
package com.garraro.feature.mortgageflow.refiflow;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RefiFlowActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_RefiFlowActivity() {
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
    // The flag makes any later call, from the listener or from a subclass, do nothing, so fields
    // are written at most once.
    if (!injected) {
      injected = true;
      RefiFlowActivity_GeneratedInjector injector = ((RefiFlowActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent());
      injector.injectRefiFlowActivity(((RefiFlowActivity) UnsafeCasts.<RefiFlowActivity>unsafeCast(this)));
    }
  }
}
