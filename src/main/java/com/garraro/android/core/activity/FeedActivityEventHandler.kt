/*
 * Reacts to continuous-access events collected from the activity's view model, forwarding only
 * favorite updates to the activity.
 */
package com.garraro.android.core.activity

import com.garraro.android.core.viewmodel.FeedActivityViewModel.ContinuousAccessEvent
import kotlinx.coroutines.flow.FlowCollector

internal class FeedActivityEventHandler(private val activity: FeedActivity) : FlowCollector<ContinuousAccessEvent> {
    override suspend fun emit(event: ContinuousAccessEvent) {
        // Any other event type is ignored without side effects.
        if (event is ContinuousAccessEvent.FavoriteUpdated) {
            activity.handleFavoriteUpdated(event.updatedFavoriteProperty)
        }
    }
}
