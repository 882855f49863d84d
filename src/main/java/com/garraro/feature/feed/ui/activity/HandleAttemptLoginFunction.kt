/*
 * Adapts the activity's attempt-login-for-favorite handler to a no-argument function.
 */
package com.garraro.feature.feed.ui.activity

internal class HandleAttemptLoginFunction(
    private val activity: FeedActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.handleAttemptLoginForFavorite()
    }
}
