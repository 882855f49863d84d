/*
 * Scrolls the activity's feed back to the top when called.
 */
package com.garraro.android.activity

internal class ScrollFeedToTopAction(
    private val activity: FeedActivity
) : () -> Unit {
    override fun invoke() {
        activity.scrollFeedToTop()
    }
}
