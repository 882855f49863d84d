/*
 * Turns view-model continuous-access events into calls on the activity, so the screen reacts as
 * events arrive.
 */
package com.garraro.android.activity

import com.garraro.android.viewmodel.FeedActivityViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ContinuousAccessEventCollector(
    private val activity: FeedActivity
) : FlowCollector<FeedActivityViewModel.ContinuousAccessEvent> {
    override suspend fun emit(value: FeedActivityViewModel.ContinuousAccessEvent) {
        // A FavoriteUpdated event is forwarded with only its updated favorite property; the rest
        // of the event is dropped.
        when(value) {
            is FeedActivityViewModel.ContinuousAccessEvent.FavoriteUpdated -> activity.handleFavoriteUpdated(value.updatedFavoriteProperty)
        }
    }
}
