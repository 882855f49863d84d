/*
 * Pairs preview text with the rental estimate shown in the section.
 */
package com.garraro.android.core.listingdetails.rentalToolsEntryPoints.domain

data class RentalEstimateSectionInfo(
    val previewText: String,
    val rentalEstimateInfo: RentalEstimateInfo
)
