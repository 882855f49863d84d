/*
 * Holds the outcome of a favorite-type update: an updated property or an error, each nullable.
 */
package com.garraro.android.viewmodel.favorites.domain

import com.garraro.android.domain.model.ResponseError
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty

data class SetFavoriteTypeResponse(
    val result: UpdatedFavoriteProperty? = null,
    val error: ResponseError? = null
)
