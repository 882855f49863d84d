/*
 * Replays a favorite click that was held back until login succeeded, then clears the pending
 * action.
 */
package com.garraro.feature.feed.ui.activity

import com.garraro.feature.favorites.ui.FavoritesState
import kotlinx.coroutines.flow.first

internal class HandleSuccessfulLoginForFavorite(
    private val activity: FeedActivity,
    private val pending: FeedActivity.PendingFavoriteAction,
) {
    suspend operator fun invoke() {
        // Suspends until the favorites state is first Ready, and the click is sent only after
        // that.
        activity.favoritesViewModel.state.first { it is FavoritesState.Ready }
        activity.favoritesViewModel.onFavoriteClick(
            pending.homeCardView,
            pending.home,
            pending.isFavorite,
        )
        activity.pendingFavoriteAction = null
    }
}
