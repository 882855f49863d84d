/*
 * Base activity that injects BuilderTourCheckoutActivity's dependencies once a context becomes
 * available. The constructor registers a listener that calls inject. inject casts this activity to
 * GeneratedComponentManagerHolder and casts its component to
 * BuilderTourCheckoutActivity_GeneratedInjector, which then fills the activity.
 */
package com.garraro.android.feature.ldp.builderTourCheckoutForm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BuilderTourCheckoutActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_BuilderTourCheckoutActivity() {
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
    // The flag makes injection run at most once, even when both the listener and another caller
    // invoke inject.
    if (!injected) {
      injected = true;
      ((BuilderTourCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBuilderTourCheckoutActivity(UnsafeCasts.<BuilderTourCheckoutActivity>unsafeCast(this));
    }
  }
}
