package com.garraro.android.view.favorites

import androidx.lifecycle.Observer
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.viewmodel.favorites.FavoritesEvents.FavoriteEvent
import java.lang.ref.WeakReference

/**
 * On each [FavoriteEvent], this observer will call the corresponding method in [HasFavoritables]
 */
// We keep a weak reference to the class that implements our interface so the application can properly GC.
class FavoritesEventObserver(hasFavoritables: HasFavoritables) : Observer<FavoriteEvent> {

    /**
     * get() returns null once the holder has been collected, so each call below is skipped on its
     * own rather than failing.
     */
    private val hasFavoritablesRef = WeakReference(hasFavoritables)

    override fun onChanged(event: FavoriteEvent) {
        if (event is FavoriteEvent.Favorited) {
            // Tracking runs before the handler. Each is looked up separately, so a collection
            // between the two calls could drop only the handler.
            hasFavoritablesRef.get()?.trackAndUpdateFavorites(event.home, FavoritePropertyType.FAVORITE)
            hasFavoritablesRef.get()?.handleFavoriteEvent(event)
        } else if (event is FavoriteEvent.Unfavorited) {
            hasFavoritablesRef.get()?.trackAndUpdateFavorites(event.home, FavoritePropertyType.NEUTRAL)
            hasFavoritablesRef.get()?.handleUnFavoritedEvent(event)
        } else if (event is FavoriteEvent.XedOut) {
        } else if (event is FavoriteEvent.XoutRemoved) {
        }
    }
}
