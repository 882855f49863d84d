/*
 * Holds the fully qualified class names of the settings and push-notification settings activities
 * as string constants.
 */
package com.garraro.android.core.modules.settings

object SettingsUiConstants {
    const val SETTINGS_ACTIVITY = "com.garraro.feature.settings.ui.activity.SettingsActivity"
    const val PUSH_NOTIFICATION_SETTINGS_ACTIVITY =
        "com.garraro.feature.settings.ui.activity.notifications.PushSettingsActivity"
}
