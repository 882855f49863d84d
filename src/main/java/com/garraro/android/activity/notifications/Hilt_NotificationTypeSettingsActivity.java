/*
 * Arranges for NotificationTypeSettingsActivity's injected fields, such as its tracker and
 * bouncer, to be filled when the activity gets a context. The constructor registers a listener,
 * and inject() casts this to GeneratedComponentManagerHolder, fetches the component and calls its
 * injector once.
 */
package com.garraro.android.activity.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_NotificationTypeSettingsActivity extends AbstractRedfinActivity {
  /**
   * Set before the injector call, so inject() runs its body at most one time per instance.
   */
  private boolean injected = false;

  Hilt_NotificationTypeSettingsActivity() {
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
      injected = true;
      ((NotificationTypeSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotificationTypeSettingsActivity(UnsafeCasts.<NotificationTypeSettingsActivity>unsafeCast(this));
    }
  }
}
