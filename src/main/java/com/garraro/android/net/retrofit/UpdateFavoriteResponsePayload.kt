/*
 * Carries the result of a favorite update, plus optional list ids and shortlist flags that default
 * to empty or false.
 */
package com.garraro.android.net.retrofit

data class UpdateFavoriteResponsePayload(
    val updateFavoriteResult: UpdateFavoriteResult,
    val previousFavPropertyListIds: List<Long>? = listOf(),
    val isNewToShortlist: Boolean? = false,
    val currentlyShortlisted: Boolean? = false
)
