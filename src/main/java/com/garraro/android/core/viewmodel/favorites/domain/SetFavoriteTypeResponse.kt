/*
 * Holds the outcome of a favorite-type update: the updated favorite property, a response error, or
 * neither, since both default to null.
 */
package com.garraro.android.core.viewmodel.favorites.domain

import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.domain.model.favorites.UpdatedFavoriteProperty

data class SetFavoriteTypeResponse(
    val result: UpdatedFavoriteProperty? = null,
    val error: ResponseError? = null
)
