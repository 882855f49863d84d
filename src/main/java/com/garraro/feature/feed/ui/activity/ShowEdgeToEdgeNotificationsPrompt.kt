/*
 * Forwards to the activity, which initializes and shows its notifications prompt.
 */
package com.garraro.feature.feed.ui.activity

internal class ShowEdgeToEdgeNotificationsPrompt(
    private val activity: FeedActivity,
) {
    operator fun invoke() {
        activity.initializeAndShowNotificationsPrompt()
    }
}
