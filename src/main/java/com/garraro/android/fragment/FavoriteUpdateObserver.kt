/*
 * Handles the outcome of one favorite change on a home card, reverting the card on failure and, on
 * success, attaching it to the fragment's favorite, shortlist and shortlist-edit streams.
 */
package com.garraro.android.fragment

import androidx.lifecycle.Observer

import com.garraro.android.view.HomeCardView
import com.garraro.android.viewmodel.favorites.FavoritesViewModel

class FavoriteUpdateObserver(
    private val homeCard: HomeCardView?,
    private val favorite: Boolean,
    private val fragment: NewHomeSearchListFragment
) : Observer<FavoritesViewModel.UpdateEvent> {

    override fun onChanged(updateEvent: FavoritesViewModel.UpdateEvent) {
        if (!updateEvent.isSuccess()) {
            // Restores the prior state, e.g. a failed request for true sets the card back to
            // false.
            homeCard?.setFavorite(!favorite)
        } else {
            homeCard?.observeFavoriteEvents(fragment.favoritesViewModel.favoriteEvents)
            homeCard?.observeShortlistEvents(fragment.favoritesViewModel.shortlistEvents)
            homeCard?.observeEditShortlistEvents(fragment.favoritesViewModel.updateShortlistEvents)
        }
    }
}
