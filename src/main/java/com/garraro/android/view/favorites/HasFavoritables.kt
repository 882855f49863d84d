package com.garraro.android.view.favorites

import com.google.android.material.snackbar.Snackbar
import com.garraro.android.activity.AbstractSearchResultsActivity
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.GISHomeSearchResult
import com.garraro.android.model.homes.IHome
import com.garraro.android.view.snackbar.favorites.FavoritesSnackbarFactory
import com.garraro.android.viewmodel.favorites.FavoritesEvents
import com.garraro.android.viewmodel.favorites.FavoritesViewModel

/**
 * Implementers must supply the four abstract methods. The three handle methods show a snackbar by
 * default and can be overridden to replace that feedback.
 */
interface HasFavoritables {

    /**
     * The container should return a [FavoritesSnackbarFactory] to show [Snackbar]s for favorites callbacks.
     * Return null to show no feedback.
     */
    fun getFavoritesSnackbarFactory(): FavoritesSnackbarFactory?

    /**
     * Called to open the favorites page with the given activity class.
     */
    fun onOpenFavoritesPage(favoritesActivity: Class<out AbstractSearchResultsActivity<GISHome, GISHomeSearchResult>>)

    /**
     * Called if user tries to add to shortlist after shortlist is full.
     */
    fun onShortlistFull(shortlistFullEvent: FavoritesViewModel.ViewShortlistEvent.ShortlistFull)

    /**
     * Called with a result code and the set of shortlist property IDs.
     *
     * @param resultCode - the result code
     * @param shortlistPropertyIds - set of shortlist property IDs
     */
    fun onShortlistUpdatedResult(resultCode: Int,
                                 shortlistPropertyIds: Set<Long>)

    /**
     * If using [FavoritesEventObserver], this method will be called for [FavoritesEvents.FavoriteEvent.Favorited].
     * By default, shows a [Snackbar] from [getFavoritesSnackbarFactory] to confirm the property was favorited.
     */
    fun handleFavoriteEvent(favoritedEvent: FavoritesEvents.FavoriteEvent.Favorited) {
        // The factory is fetched on every event, so a container can change or null it at any time.
        // A null factory or a null snackbar shows nothing.
        getFavoritesSnackbarFactory()?.create(favoritedEvent)?.show()
    }

    /**
     * If using [FavoritesEventObserver], this method will be called for [FavoritesEvents.FavoriteEvent.Unfavorited].
     * By default, shows a [Snackbar] from [getFavoritesSnackbarFactory] to confirm the property was unfavorited.
     */
    fun handleUnFavoritedEvent(unfavoritedEvent: FavoritesEvents.FavoriteEvent.Unfavorited) {
        // Nothing is shown when the factory is null or returns null for this event.
        getFavoritesSnackbarFactory()?.create(unfavoritedEvent)?.show()
    }

    /**
     * If using [UpdateShortlistEventObserver], this method will be called for [FavoritesEvents.UpdateShortlistEvent].
     * By default, shows a [Snackbar] from [getFavoritesSnackbarFactory] to confirm the property was added/removed.
     */
    fun handleShortlistUpdatedEvent(shortlistUpdatedEvent: FavoritesEvents.UpdateShortlistEvent) {
        // The same null rules apply here. The event may be an addition or a removal, and the
        // factory decides the text.
        getFavoritesSnackbarFactory()?.create(shortlistUpdatedEvent)?.show()
    }

    /**
     * Implement this method to perform any action with a [FavoritePropertyType]
     * associated with an [IHome].
     */
    fun trackAndUpdateFavorites(home: IHome, favoriteType: FavoritePropertyType)
}
