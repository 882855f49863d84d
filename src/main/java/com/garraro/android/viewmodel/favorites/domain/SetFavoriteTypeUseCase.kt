/*
 * Passes a favorite-type change for one property to the favorites repository and returns the
 * repository's response as it is.
 */
package com.garraro.android.viewmodel.favorites.domain

import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.repo.favorites.FavoritesRepository
import javax.inject.Inject

class SetFavoriteTypeUseCase @Inject constructor(private val repository: FavoritesRepository) {
    suspend operator fun invoke(
        propertyId: Long,
        favoriteType: FavoritePropertyType,
        favPropertyListIdsToAddTo: List<Long> = listOf(),
    ): SetFavoriteTypeResponse {
        // The final argument is always true here. With no list ids given, an empty list is passed.
        return repository.updateFavoriteSuspend(
            propertyId,
            favoriteType,
            favPropertyListIdsToAddTo,
            true
        )
    }
}
