/*
 * Arranges dependency injection for NotificationTypeSettingsActivity. The constructor registers a
 * listener that calls inject() as soon as the activity has a context, and inject() asks the
 * component's injector to fill the activity only once.
 */
package com.garraro.android.core.activity.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationTypeSettingsActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_NotificationTypeSettingsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_NotificationTypeSettingsActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Calls after the first do nothing, so fields are never injected twice.
    if (!injected) {
      injected = true;
      ((NotificationTypeSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)this).generatedComponent()).injectNotificationTypeSettingsActivity(UnsafeCasts.<NotificationTypeSettingsActivity>unsafeCast(this));
    }
  }
}
