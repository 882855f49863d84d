/*
 * Changes a property's favorite type through the repository's suspending update. It passes the
 * property id, the new type, the list ids to add it to (empty by default) and a fixed true, and
 * returns the repository's response as is.
 */
package com.garraro.android.core.viewmodel.favorites.domain

import com.garraro.android.core.repo.favorites.FavoritesRepository
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import javax.inject.Inject

class SetFavoriteTypeUseCase @Inject constructor(
    private val repository: FavoritesRepository
) {
    suspend operator fun invoke(
        propertyId: Long,
        favoriteType: FavoritePropertyType,
        favPropertyListIdsToAddTo: List<Long> = listOf()
    ): SetFavoriteTypeResponse = repository.updateFavoriteSuspend(
        propertyId,
        favoriteType,
        favPropertyListIdsToAddTo,
        true
    )
}
