/*
 * Builds explicit Intents for the settings and push-settings activities by loading each class by
 * name on every access, so either factory throws ClassNotFoundException if its class is absent.
 */
package com.garraro.android.core.modules.settings

import android.content.Context
import android.content.Intent

object SettingsActivityIntents {
    /**
     * Resolved anew on each read; the name matches SettingsUiConstants.SETTINGS_ACTIVITY.
     */
    private val settingsActivity: Class<*>
        @Throws(ClassNotFoundException::class)
        get() = Class.forName("com.garraro.feature.settings.ui.activity.SettingsActivity")

    private val pushSettingsActivity: Class<*>
        @Throws(ClassNotFoundException::class)
        get() = Class.forName("com.garraro.feature.settings.ui.activity.notifications.PushSettingsActivity")

    @JvmStatic
    @Throws(ClassNotFoundException::class)
    fun newSettingsIntent(context: Context): Intent {
        val activityClass = settingsActivity
        return Intent(context, activityClass)
    }

    @JvmStatic
    @Throws(ClassNotFoundException::class)
    fun newPushSettingsIntent(context: Context): Intent {
        val activityClass: Class<*>? = pushSettingsActivity
        return Intent(context, activityClass)
    }
}
