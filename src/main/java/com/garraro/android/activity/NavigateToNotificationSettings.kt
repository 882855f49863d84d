/*
 * Opens the notification settings editor through the activity's navigation helper, passing the
 * activity itself when invoked.
 */
package com.garraro.android.activity

internal class NavigateToNotificationSettings(
    private val activity: FeedActivity
) : () -> Unit {
    override fun invoke() {
        activity.pushNotificationSettingsNavigationHelper.navigateToEditNotificationSettings(
            activity,
        )
    }
}
