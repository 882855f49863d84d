/*
 * Sends the user to the right notification settings screen, depending on whether the OS currently
 * allows the app's notifications.
 */
package com.garraro.android.core.notifications

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.garraro.android.core.modules.settings.SettingsActivityIntents

class PushNotificationSettingsNavigationHelper(
    private val pushNotificationManager: PushNotificationManager,
) {
    /**
     * Redirect to either Notification Top Level Settings, or to ENABLE notifications at the system level.
     */
    fun navigateToEditNotificationSettings(activity: Activity) {
        // While system-level notifications are off, handleNotification drops every message, so the
        // system page is opened instead of the in-app settings.
        if (!pushNotificationManager.isNotificationsEnabledAtSystemLevel()) {
            navigateToEnableNotificationAtSystemSettings(activity)
            return
        }
        activity.startActivity(SettingsActivityIntents.newPushSettingsIntent(activity))
    }

    /**
     * Opens the app's own page in the system notification settings, identified by package name
     * through EXTRA_APP_PACKAGE.
     */
    private fun navigateToEnableNotificationAtSystemSettings(activity: Activity) {
        val appNotificationSettings =
            Intent().apply {
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            }
        activity.startActivity(appNotificationSettings)
    }
}
