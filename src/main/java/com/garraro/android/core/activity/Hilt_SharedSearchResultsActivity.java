/*
 * The constructor adds a listener that calls inject() when a Context arrives. inject() sets the
 * injected flag, then asks this instance for its component and injects it as a
 * SharedSearchResultsActivity, skipping all of this on later calls.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for SharedSearchResultsActivity. Its fields are injected through SharedSearchResultsActivity_GeneratedInjector once a Context is
 * attached.
 */
public abstract class Hilt_SharedSearchResultsActivity extends AbstractSearchResultsActivity {
  private boolean injected = false;

  Hilt_SharedSearchResultsActivity() {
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
      // The flag is set before the casts, so a ClassCastException here still leaves the instance
      // marked as injected.
      injected = true;
      ((SharedSearchResultsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSharedSearchResultsActivity(UnsafeCasts.<SharedSearchResultsActivity>unsafeCast(this));
    }
  }
}
