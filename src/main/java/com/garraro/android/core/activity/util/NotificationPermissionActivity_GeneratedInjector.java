/*
 * Declares the single method for injecting a NotificationPermissionActivity's dependencies.
 */
package com.garraro.android.core.activity.util;

public interface NotificationPermissionActivity_GeneratedInjector {
  void injectNotificationPermissionActivity(
      NotificationPermissionActivity notificationPermissionActivity);
}
