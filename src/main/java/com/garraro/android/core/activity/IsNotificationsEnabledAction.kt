/*
 * Reports, on each call, whether push notifications are currently enabled.
 */
package com.garraro.android.core.activity

internal class IsNotificationsEnabledAction(private val activity: FeedActivity) : () -> Boolean {
    override fun invoke(): Boolean = activity.pushNotificationManager.isNotificationsEnabled()
}
