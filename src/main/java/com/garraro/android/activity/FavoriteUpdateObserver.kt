/*
 * Passes the outcome of a favorite toggle to the activity's tracking, together with the feed item,
 * its tracking data and the requested favorite state.
 */
package com.garraro.android.activity

import androidx.lifecycle.Observer
import com.garraro.android.groupie.feed.FeedHomeTrackingData
import com.garraro.android.model.feed.FeedHomeItem
import com.garraro.android.viewmodel.favorites.FavoritesViewModel

internal class FavoriteUpdateObserver(
    private val activity: FeedActivity,
    private val feedItem: FeedHomeItem,
    private val trackingData: FeedHomeTrackingData,
    private val favorite: Boolean
) : Observer<FavoritesViewModel.UpdateEvent> {
    override fun onChanged(event: FavoritesViewModel.UpdateEvent) {
        // Each emitted event causes one tracking call; any event other than Success is reported as
        // a failed toggle.
        activity.trackHomeCardFavorite(
            feedItem,
            trackingData,
            favorite,
            event is FavoritesViewModel.UpdateEvent.Success
        )
    }
}
