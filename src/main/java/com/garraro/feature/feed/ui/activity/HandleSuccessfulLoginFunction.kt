/*
 * Adapts the activity's successful-login-for-favorite handler to a no-argument function.
 */
package com.garraro.feature.feed.ui.activity

internal class HandleSuccessfulLoginFunction(
    private val activity: FeedActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.handleSuccessfulLoginForFavorite()
    }
}
