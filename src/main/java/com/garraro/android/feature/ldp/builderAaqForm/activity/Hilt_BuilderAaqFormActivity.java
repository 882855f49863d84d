/*
 * Injects the dependencies of a BuilderAaqFormActivity a single time, triggered by a listener the
 * constructor registers for when the activity's context becomes available.
 */
package com.garraro.android.feature.ldp.builderAaqForm.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BuilderAaqFormActivity extends AbstractRedfinActivity {
  /**
   * Set before injection, so repeat inject calls, from the listener or from callers of the
   * overridden method, do nothing.
   */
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
    // The casts require this object to be a BuilderAaqFormActivity that implements
    // GeneratedComponentManagerHolder; otherwise they fail with ClassCastException.
    if (!injected) {
      injected = true;
      ((BuilderAaqFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBuilderAaqFormActivity(UnsafeCasts.<BuilderAaqFormActivity>unsafeCast(this));
    }
  }
}
