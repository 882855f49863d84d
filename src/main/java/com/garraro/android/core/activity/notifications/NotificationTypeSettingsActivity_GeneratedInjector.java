/*
 * Declares the component method that fills a NotificationTypeSettingsActivity's injected fields.
 */
package com.garraro.android.core.activity.notifications;

public interface NotificationTypeSettingsActivity_GeneratedInjector {
    void injectNotificationTypeSettingsActivity(NotificationTypeSettingsActivity notificationTypeSettingsActivity);
}
