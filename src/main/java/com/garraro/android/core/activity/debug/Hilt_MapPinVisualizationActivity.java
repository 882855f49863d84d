/*
 * Holds no component of its own. inject() overrides the base activity's method and reaches the
 * activity component by casting the activity to GeneratedComponentManagerHolder, which some
 * ancestor must implement or the cast throws ClassCastException.
 */
package com.garraro.android.core.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MapPinVisualizationActivity, in the form of the other debug activities' bases:
 * injection runs when the activity's context becomes available.
 */
public abstract class Hilt_MapPinVisualizationActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_MapPinVisualizationActivity() {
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
    // Once set, the flag turns every later call into a no-op, so a second listener or a direct
    // call cannot inject the fields twice.
    if (!injected) {
      injected = true;
      ((MapPinVisualizationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMapPinVisualizationActivity(UnsafeCasts.<MapPinVisualizationActivity>unsafeCast(this));
    }
  }
}
