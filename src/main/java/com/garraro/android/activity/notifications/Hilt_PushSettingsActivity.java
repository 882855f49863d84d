/*
 * Fills PushSettingsActivity's dependencies when its context becomes available: a listener
 * registered in the constructor calls inject(), which uses the component from
 * GeneratedComponentManagerHolder and runs the activity's injector.
 */
package com.garraro.android.activity.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PushSettingsActivity extends AbstractNotificationSettingsActivity {
  private boolean injected = false;

  Hilt_PushSettingsActivity() {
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
      // The flag is set first; the following cast throws ClassCastException if this object does
      // not implement GeneratedComponentManagerHolder.
      injected = true;
      ((PushSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPushSettingsActivity(UnsafeCasts.<PushSettingsActivity>unsafeCast(this));
    }
  }
}
