/*
 * Triggers refresh via the activity view model, not the paginated one.
 */
package com.garraro.android.core.activity

internal class RefreshFeedAction(private val activity: FeedActivity) : () -> Unit {
    override fun invoke() = activity.viewModel.onRefresh()
}
