/*
 * Injects a PushSettingsActivity at most once, when its context first becomes available. The
 * constructor registers a listener that calls inject. inject sets the injected flag, casts the
 * activity to GeneratedComponentManagerHolder, casts its component to
 * PushSettingsActivity_GeneratedInjector and passes itself in, so any later call does nothing.
 */
package com.garraro.feature.settings.ui.activity.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.core.activity.notifications.AbstractNotificationSettingsActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PushSettingsActivity extends AbstractNotificationSettingsActivity {
  private boolean injected = false;

  Hilt_PushSettingsActivity() {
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
      // The flag is set before the component lookup, so a repeat call returns at once, and if the
      // lookup throws, inject will not try again.
      injected = true;
      ((PushSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPushSettingsActivity((PushSettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
