/*
 * A listener added during construction calls inject() when a Context arrives. inject() sets its
 * flag, then gets the component from this instance and runs injectSettingsActivity, and it does
 * nothing on later calls.
 */
package com.garraro.android.core.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for SettingsActivity. Its fields are injected through SettingsActivity_GeneratedInjector once a Context is
 * attached.
 */
public abstract class Hilt_SettingsActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_SettingsActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Run from the constructor, so the listener exists before the activity gets a Context.
   */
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
      ((SettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingsActivity(UnsafeCasts.<SettingsActivity>unsafeCast(this));
    }
  }
}
