/*
 * Base class of BuilderAaqFormActivity that fills its injected fields through Hilt once a context
 * is available. The listener registered in the constructor calls inject, which reaches this
 * activity's component through the GeneratedComponentManagerHolder cast. It treats that component
 * as a BuilderAaqFormActivity_GeneratedInjector and passes the activity to it. The injected flag
 * limits this to one pass.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BuilderAaqFormActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_BuilderAaqFormActivity() {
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
    // Checking and setting the flag before the component call means repeated calls to inject run
    // the injection only once.
    if (!injected) {
      injected = true;
      ((BuilderAaqFormActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectBuilderAaqFormActivity(UnsafeCasts.<BuilderAaqFormActivity>unsafeCast(this));
    }
  }
}
