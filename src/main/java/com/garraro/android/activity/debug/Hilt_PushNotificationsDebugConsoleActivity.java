/*
 * Package-private base that injects PushNotificationsDebugConsoleActivity: the constructor's
 * context-available listener triggers inject, which fetches the component from this activity and
 * runs its injectPushNotificationsDebugConsoleActivity method on it.
 */
package com.garraro.android.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PushNotificationsDebugConsoleActivity extends AbstractRedfinActivity {
  /**
   * Ensures injection happens at most once, however many times inject is called.
   */
  private boolean injected = false;

  Hilt_PushNotificationsDebugConsoleActivity() {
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
      ((PushNotificationsDebugConsoleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPushNotificationsDebugConsoleActivity(UnsafeCasts.<PushNotificationsDebugConsoleActivity>unsafeCast(this));
    }
  }
}
