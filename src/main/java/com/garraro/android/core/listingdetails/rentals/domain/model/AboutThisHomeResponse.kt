/*
 * Pairs an optional AboutThisHome proto payload with an optional ResponseError; both default to
 * null.
 */
package com.garraro.android.core.listingdetails.rentals.domain.model

import com.garraro.android.core.domain.model.ResponseError
import redfin.search.protos.AboutThisHome

data class AboutThisHomeResponse(
    val aboutThisHome: AboutThisHome? = null,
    val error: ResponseError? = null,
)
