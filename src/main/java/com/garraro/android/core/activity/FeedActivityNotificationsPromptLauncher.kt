/*
 * Suspending wrapper delegating to the activity's notifications-prompt initialization and display.
 */
package com.garraro.android.core.activity

internal class FeedActivityNotificationsPromptLauncher(private val activity: FeedActivity) {
    suspend fun showNotificationsPrompt() = activity.initializeAndShowNotificationsPrompt()
}
