/*
 * Works in two steps: it first writes the new favorite state into the cached home, then notifies
 * the emitter, so the cache is updated before the notice goes out.
 */
package com.garraro.android.feature.search.data.homeCard.logic

import com.garraro.android.core.repo.HomeRepository
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.feature.search.data.homeCard.emitter.SearchHomeCardEmitter
import com.garraro.android.rx.util.awaitOrNull

import javax.inject.Inject

/**
 * Updates the favorite type of the cached home, if there is one, then publishes the favorite
 * change through the SearchHomeCardEmitter
 */
class SetHomeFavorite @Inject constructor(
    private val homeRepository: HomeRepository,
    private val searchHomeCardEmitter: SearchHomeCardEmitter
) {

    suspend operator fun invoke(propertyId: Long, favorite: Boolean, onCancelLogin: () -> Unit) {
        // A null result here only skips the cache update below.
        val home = homeRepository.getHome(propertyId).awaitOrNull()

        if (home != null) {
            // favoriteType stores the enum's id rather than the enum itself, so true becomes
            // FAVORITE.id and false becomes NEUTRAL.id.
            home.favoriteType = if (favorite) {
                FavoritePropertyType.FAVORITE
            } else {
                FavoritePropertyType.NEUTRAL
            }.id

            // The changed home is written back so later reads from HomeRepository return the new
            // favorite state.
            homeRepository.cacheHome(home)
        }
        // This runs even when no home was found, and it passes onCancelLogin on to the emitter.
        searchHomeCardEmitter.setHomeFavorite(propertyId, favorite, onCancelLogin)
    }
}
