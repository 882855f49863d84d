/*
 * Opens notification settings editing, using the activity as navigation context.
 */
package com.garraro.android.core.activity

internal class OpenNotificationSettingsAction(private val activity: FeedActivity) : () -> Unit {
    override fun invoke() = activity.pushNotificationSettingsNavigationHelper.navigateToEditNotificationSettings(activity)
}
