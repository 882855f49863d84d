/*
 * Declares an entry point installed in the activity component, whose one method has that component
 * fill a NotificationPermissionActivity's injected fields.
 */
package com.garraro.android.activity.util;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationPermissionActivity_GeneratedInjector {
  void injectNotificationPermissionActivity(
      NotificationPermissionActivity notificationPermissionActivity);
}
