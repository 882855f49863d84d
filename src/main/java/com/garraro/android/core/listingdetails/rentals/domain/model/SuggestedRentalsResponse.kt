/*
 * Carries a GISHomeSearchResult and a ResponseError as nullable fields; any field not passed to
 * the constructor stays null.
 */
package com.garraro.android.core.listingdetails.rentals.domain.model

import com.garraro.android.core.domain.model.ResponseError
import com.garraro.android.core.model.homes.GISHomeSearchResult

data class SuggestedRentalsResponse(
    val homeSearchResult: GISHomeSearchResult? = null,
    val error: ResponseError? = null,
)
