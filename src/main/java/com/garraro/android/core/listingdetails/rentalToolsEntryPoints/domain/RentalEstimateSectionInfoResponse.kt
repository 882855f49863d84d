/*
 * Result of fetching rental section info; both fields default to null, so a response may hold
 * info, an error, or neither.
 */
package com.garraro.android.core.listingdetails.rentalToolsEntryPoints.domain

import com.garraro.android.core.domain.model.ResponseError

data class RentalEstimateSectionInfoResponse(
    val rentalEstimateSectionInfo: RentalEstimateSectionInfo? = null,
    val error: ResponseError? = null
)
