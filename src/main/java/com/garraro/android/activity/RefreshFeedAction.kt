/*
 * Triggers a feed refresh through the activity's view model when invoked.
 */
package com.garraro.android.activity

internal class RefreshFeedAction(
    private val activity: FeedActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onRefresh()
    }
}
