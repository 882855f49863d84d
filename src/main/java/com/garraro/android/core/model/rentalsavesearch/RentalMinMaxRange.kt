/*
 * Lower and upper rental bounds; either one may be null.
 */
package com.garraro.android.core.model.rentalsavesearch

data class RentalMinMaxRange(
    val min: Int?,
    val max: Int?
)
