/*
 * Base class of PremierBenefitsDialogActivity that fills its injected fields through Hilt. The
 * constructor registers a context-available listener. When the context arrives, inject casts this
 * activity to GeneratedComponentManagerHolder, takes its component as a
 * PremierBenefitsDialogActivity_GeneratedInjector and lets that component inject the activity. The
 * injected flag limits this to one pass.
 */
package com.garraro.android.core.feature.ldp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PremierBenefitsDialogActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_PremierBenefitsDialogActivity() {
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
    // The flag is set before the component call, so any later call to inject, from the listener or
    // from anywhere else, returns without injecting again.
    if (!injected) {
      injected = true;
      ((PremierBenefitsDialogActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectPremierBenefitsDialogActivity(UnsafeCasts.<PremierBenefitsDialogActivity>unsafeCast(this));
    }
  }
}
