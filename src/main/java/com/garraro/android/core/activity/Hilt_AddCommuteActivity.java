/*
 * Base for AddCommuteActivity that injects its dependencies once the context is available. A
 * listener registered in the constructor triggers inject. Inject casts this to the component
 * holder and hands the activity to its AddCommuteActivity injector, at most once.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddCommuteActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_AddCommuteActivity() {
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
      // Setting the flag first means later calls, including ones made after a thrown injection,
      // are no-ops.
      injected = true;
      ((AddCommuteActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<AddCommuteActivity>unsafeCast(this)).generatedComponent()).injectAddCommuteActivity(UnsafeCasts.<AddCommuteActivity>unsafeCast(this));
    }
  }
}
