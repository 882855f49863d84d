/*
 * Lets the activity's inject() ask the component to fill its fields.
 */
package com.garraro.android.activity.notifications;

public interface NotificationTypeSettingsActivity_GeneratedInjector {
  void injectNotificationTypeSettingsActivity(NotificationTypeSettingsActivity notificationTypeSettingsActivity);
}
