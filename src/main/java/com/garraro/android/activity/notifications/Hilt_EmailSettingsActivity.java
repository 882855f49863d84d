/*
 * Injects EmailSettingsActivity's dependencies once the activity has a context. The constructor
 * registers a listener that calls inject(), which gets the component by casting this to
 * GeneratedComponentManagerHolder and passes the activity to its injector.
 */
package com.garraro.android.activity.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EmailSettingsActivity extends AbstractNotificationSettingsActivity {
  private boolean injected = false;

  Hilt_EmailSettingsActivity() {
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
    // Guard so repeated calls leave already-injected fields untouched.
    if (!injected) {
      injected = true;
      ((EmailSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEmailSettingsActivity(UnsafeCasts.<EmailSettingsActivity>unsafeCast(this));
    }
  }
}
