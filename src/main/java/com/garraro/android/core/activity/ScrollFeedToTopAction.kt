/*
 * Zero-argument action that scrolls the activity's feed back to the top.
 */
package com.garraro.android.core.activity

internal class ScrollFeedToTopAction(private val activity: FeedActivity) : () -> Unit {
    override fun invoke() = activity.scrollFeedToTop()
}
