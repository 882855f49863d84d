/*
 * Holds a GISHomeSearchResult and a ResponseError, both defaulting to null; nothing requires
 * exactly one to be set.
 */
package com.garraro.android.core.listingdetails.rentals.domain.model

import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.model.homes.GISHomeSearchResult

data class SimilarNearbyRentalsResponse(
    val homeSearchResult: GISHomeSearchResult? = null,
    val error: ResponseError? = null,
)
