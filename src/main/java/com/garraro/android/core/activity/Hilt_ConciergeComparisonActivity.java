/*
 * Sets up ConciergeComparisonActivity's injection on top of AbstractSingleFragmentRedfinActivity:
 * the constructor registers a listener that calls inject() when a context becomes available, and
 * inject() passes this activity to the ConciergeComparisonActivity_GeneratedInjector from the
 * component.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConciergeComparisonActivity extends AbstractSingleFragmentRedfinActivity {
  private boolean injected = false;

  Hilt_ConciergeComparisonActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered during construction, so injection waits for the context-available
    // callback instead of running in the constructor.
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
      ((ConciergeComparisonActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectConciergeComparisonActivity(UnsafeCasts.<ConciergeComparisonActivity>unsafeCast(this));
    }
  }
}
