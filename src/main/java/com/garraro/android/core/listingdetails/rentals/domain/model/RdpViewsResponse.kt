/*
 * Wraps an RdpViews proto with a ResponseError; either field stays null when omitted.
 */
package com.garraro.android.core.listingdetails.rentals.domain.model

import com.garraro.android.core.domain.model.ResponseError
import redfin.search.protos.RdpViews

data class RdpViewsResponse(
    val rdpViews: RdpViews? = null,
    val error: ResponseError? = null,
)
