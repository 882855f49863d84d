/*
 * Base class that injects BuilderTourCheckoutActivity's fields as soon as its context becomes
 * available. The constructor registers a listener whose callback calls inject. inject reaches the
 * activity's component through casts and passes the activity to injectBuilderTourCheckoutActivity.
 */
package com.garraro.android.core.feature.ldp.builderTourCheckoutForm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BuilderTourCheckoutActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_BuilderTourCheckoutActivity() {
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
    // The flag lets injection run at most once even if inject is called again. Because it is set
    // before injecting, an injection that throws is not retried.
    if (!injected) {
      injected = true;
      ((BuilderTourCheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_BuilderTourCheckoutActivity>unsafeCast(this)).generatedComponent()).injectBuilderTourCheckoutActivity(UnsafeCasts.<BuilderTourCheckoutActivity>unsafeCast(this));
    }
  }
}
