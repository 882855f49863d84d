/*
 * Routes each continuous access event from the feed view model to a handler on the activity.
 */
package com.garraro.feature.feed.ui.activity

import com.garraro.feature.feed.ui.viewModel.FeedActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ContinuousAccessEventCollector(
    private val activity: FeedActivity,
) : FlowCollector<FeedActivityViewModel.ContinuousAccessEvent> {
    override suspend fun emit(value: FeedActivityViewModel.ContinuousAccessEvent) {
        // Only FavoriteUpdated is handled; it passes its updated favorite property straight to the
        // activity.
        when (value) {
            is FeedActivityViewModel.ContinuousAccessEvent.FavoriteUpdated -> {
                activity.handleFavoriteUpdated(value.updatedFavoriteProperty)
            }
        }
    }
}
