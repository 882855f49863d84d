/*
 * Routes favorite and unfavorite events to a screen that implements HasFavoritables: first it
 * records the new favorite type for the home, then it lets the screen show its feedback. XedOut
 * and XoutRemoved events are ignored.
 */
package com.garraro.android.core.view.favorites

import androidx.lifecycle.Observer
import com.garraro.android.core.viewmodel.favorites.FavoritesEvents
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import java.lang.ref.WeakReference

class FavoritesEventObserver(hasFavoritables: HasFavoritables) : Observer<FavoritesEvents.FavoriteEvent> {

    /**
     * The screen is held weakly so this observer does not keep it alive; each call reads the
     * reference again and is skipped once the screen has been collected.
     */
    private val hasFavoritablesRef = WeakReference<HasFavoritables>(hasFavoritables)

    override fun onChanged(event: FavoritesEvents.FavoriteEvent) {
        when (event) {
            is FavoritesEvents.FavoriteEvent.Favorited -> {
                hasFavoritablesRef.get()?.trackAndUpdateFavorites(event.home, FavoritePropertyType.FAVORITE)
                hasFavoritablesRef.get()?.handleFavoriteEvent(event)
            }
            is FavoritesEvents.FavoriteEvent.Unfavorited -> {
                hasFavoritablesRef.get()?.trackAndUpdateFavorites(event.home, FavoritePropertyType.NEUTRAL)
                hasFavoritablesRef.get()?.handleUnFavoritedEvent(event)
            }
            is FavoritesEvents.FavoriteEvent.XedOut -> {
                // do nothing
            }
            is FavoritesEvents.FavoriteEvent.XoutRemoved -> {
                // do nothing
            }
        }
    }
}
