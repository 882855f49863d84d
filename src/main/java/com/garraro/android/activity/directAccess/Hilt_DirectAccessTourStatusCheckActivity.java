/*
 * Handles Hilt injection for the tour-status activity: a listener added in the constructor calls
 * inject() when a context appears, and inject() looks up this activity's component and has its
 * injector inject the activity.
 */
package com.garraro.android.activity.directAccess;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DirectAccessTourStatusCheckActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_DirectAccessTourStatusCheckActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Registered in the constructor so it is in place before the activity receives its context.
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
      ((DirectAccessTourStatusCheckActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDirectAccessTourStatusCheckActivity(UnsafeCasts.<DirectAccessTourStatusCheckActivity>unsafeCast(this));
    }
  }
}
