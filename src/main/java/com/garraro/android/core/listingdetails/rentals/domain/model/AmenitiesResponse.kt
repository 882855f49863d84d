/*
 * Holds an Amenities proto result or a ResponseError, each null unless supplied.
 */
package com.garraro.android.core.listingdetails.rentals.domain.model

import com.garraro.android.core.domain.model.ResponseError
import redfin.search.protos.Amenities

data class AmenitiesResponse(
    val amenities: Amenities? = null,
    val error: ResponseError? = null,
)
