/*
 * Performs dependency injection for EnablePushNotificationsActivity when its context first becomes
 * available, through a listener added in the constructor; inject() looks up the component and
 * calls injectEnablePushNotificationsActivity on it.
 */
package com.garraro.android.activity.notifications;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garraro.android.activity.AbstractRedfinActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EnablePushNotificationsActivity extends AbstractRedfinActivity {
  private boolean injected = false;

  Hilt_EnablePushNotificationsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during the activity's onCreate, so fields are injected before any code
    // placed after super.onCreate runs.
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
      ((EnablePushNotificationsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEnablePushNotificationsActivity(UnsafeCasts.<EnablePushNotificationsActivity>unsafeCast(this));
    }
  }
}
