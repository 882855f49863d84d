/*
 * Triggers injection of TextSettingsActivity's fields when its context first becomes available,
 * through a listener registered in the constructor; inject() fetches the component via
 * GeneratedComponentManagerHolder and calls injectTextSettingsActivity.
 */
package com.garraro.android.activity.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TextSettingsActivity extends AbstractNotificationSettingsActivity {
  /**
   * Stays true after the first inject(), so later calls skip the injector.
   */
  private boolean injected = false;

  Hilt_TextSettingsActivity() {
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
      ((TextSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTextSettingsActivity(UnsafeCasts.<TextSettingsActivity>unsafeCast(this));
    }
  }
}
