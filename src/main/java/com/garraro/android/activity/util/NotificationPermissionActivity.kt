package com.garraro.android.activity.util

/**
 * Public, unlike the keys below, so code outside this file can use it.
 */
const val NOTIFICATION_RESULT = "NOTIFICATION_RESULT"

private const val OPEN_SETTINGS_TO_NOTIFICATIONS = "OPEN_SETTINGS_TO_NOTIFICATIONS"
private const val DIRECTLY_SHOW_NOTIFICATIONS_SETTINGS = "DIRECTLY_SHOW_NOTIFICATIONS_SETTINGS"
private const val PERMISSION = "PERMISSION"
private const val RATIONALE_MESSAGE = "RATIONALE_MESSAGE"
private const val RESULT_RECEIVER = "RESULT_RECEIVER"
