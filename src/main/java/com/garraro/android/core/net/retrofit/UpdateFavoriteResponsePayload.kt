/*
 * Favorite-update result with optional extras that default to an empty list and false.
 */
package com.garraro.android.core.net.retrofit

data class UpdateFavoriteResponsePayload(
    val updateFavoriteResult: UpdateFavoriteResult,
    val previousFavPropertyListIds: List<Long>? = emptyList(),
    val isNewToShortlist: Boolean? = false,
    val currentlyShortlisted: Boolean? = false
)
