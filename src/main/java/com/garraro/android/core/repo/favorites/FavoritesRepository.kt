package com.garraro.android.core.repo.favorites

import com.garraro.android.core.net.retrofit.UpdateFavoriteResponsePayload
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty

private const val LOG_TAG = "FavoritesRepository"

/**
 * A missing list of ids becomes an empty list and a missing shortlist flag becomes false, so
 * neither field is null.
 */
fun UpdateFavoriteResponsePayload.toUpdatedFavoriteProperty(): UpdatedFavoriteProperty {
    return UpdatedFavoriteProperty(
        previousFavoriteState = updateFavoriteResult.previousType,
        currentFavoriteState = updateFavoriteResult.currentType,
        propertyId = updateFavoriteResult.propertyId,
        previousSharedSearchListIds = previousFavPropertyListIds ?: emptyList(),
        currentlyShortlisted = currentlyShortlisted ?: false,
    )
}
