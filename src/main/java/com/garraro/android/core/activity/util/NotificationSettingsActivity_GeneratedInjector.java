/*
 * Declares the single method for injecting a NotificationSettingsActivity's dependencies.
 */
package com.garraro.android.core.activity.util;

public interface NotificationSettingsActivity_GeneratedInjector {
  void injectNotificationSettingsActivity(
      NotificationSettingsActivity notificationSettingsActivity);
}
