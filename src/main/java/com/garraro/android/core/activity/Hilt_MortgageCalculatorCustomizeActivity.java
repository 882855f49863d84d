/*
 * Gives MortgageCalculatorCustomizeActivity the same once-only injection on top of the
 * single-fragment base activity. The constructor registers a listener that calls inject() when a
 * context is available. The flag is set before the Hilt component's injector fills the fields, so
 * repeated calls skip injection after the first one.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MortgageCalculatorCustomizeActivity extends AbstractSingleFragmentRedfinActivity {
  private boolean injected = false;

  Hilt_MortgageCalculatorCustomizeActivity() {
    _initHiltInternal();
  }

  @SuppressWarnings("unsafe-constructor-call")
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
      injected = true;
      ((MortgageCalculatorCustomizeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMortgageCalculatorCustomizeActivity((MortgageCalculatorCustomizeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
