/*
 * Reports whether push notifications are enabled, asking the activity's notification manager every
 * time.
 */
package com.garraro.android.activity

internal class NotificationsEnabledProvider(
    private val activity: FeedActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        return activity.pushNotificationManager.isNotificationsEnabled
    }
}
