/*
 * Defines what a screen must provide to react to favorites and shortlist events, and the observers
 * in this package call into it. The three handle methods share a default that asks
 * getFavoritesSnackbarFactory for a snackbar and shows it. Tracking, navigation and shortlist
 * results are left to the implementer.
 */
package com.garraro.android.core.view.favorites

import android.app.Activity
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents
import com.garraro.android.core.viewmodel.favorites.FavoritesViewModel
import com.garraro.android.domain.model.favorites.FavoritePropertyType

interface HasFavoritables {

    fun onShortlistFull(shortlistFullEvent: FavoritesViewModel.ViewShortlistEvent.ShortlistFull)

    fun onOpenFavoritesPage(favoritesActivity: Class<out Activity>)

    /**
     * If the factory is null or creates no snackbar for the event, the default handlers show
     * nothing.
     */
    fun handleFavoriteEvent(favoritedEvent: FavoritesEvents.FavoriteEvent.Favorited) {
        getFavoritesSnackbarFactory()?.create(favoritedEvent)?.show()
    }

    fun handleUnFavoritedEvent(unfavoritedEvent: FavoritesEvents.FavoriteEvent.Unfavorited) {
        getFavoritesSnackbarFactory()?.create(unfavoritedEvent)?.show()
    }

    fun handleShortlistUpdatedEvent(shortlistUpdatedEvent: FavoritesEvents.UpdateShortlistEvent) {
        getFavoritesSnackbarFactory()?.create(shortlistUpdatedEvent)?.show()
    }

    fun onShortlistUpdatedResult(resultCode: Int, shortlistPropertyIds: Set<Long>)

    fun trackAndUpdateFavorites(home: IHome, favoriteType: FavoritePropertyType)

    fun getFavoritesSnackbarFactory(): FavoritesSnackbarFactory?
}
