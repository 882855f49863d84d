/*
 * Gives PushNotificationsDebugConsoleActivity its injected fields. A listener added in the
 * constructor calls inject() once a Context is available, and inject() fetches the component from
 * this activity, casts it to PushNotificationsDebugConsoleActivity_GeneratedInjector and injects
 * the activity.
 */
package com.garraro.android.core.activity.debug;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The class and its constructor are package-private, so only a subclass in this package can extend
 * it.
 */
@SuppressWarnings("RestrictTo")
abstract class Hilt_PushNotificationsDebugConsoleActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_PushNotificationsDebugConsoleActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Only the first call injects; the flag stays true afterwards.
    if (!injected) {
      // Track that we injected, to prevent injecting twice
      injected = true;
      // Generated component in the application class is injected into this activity
      ((PushNotificationsDebugConsoleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent())
          .injectPushNotificationsDebugConsoleActivity(UnsafeCasts.<PushNotificationsDebugConsoleActivity>unsafeCast(this));
    }
  }
}
