/*
 * Holds a rental estimate as one whole-number predicted value.
 */
package com.garraro.android.core.listingdetails.rentalToolsEntryPoints.domain

data class RentalEstimateInfo(
    val predictedValue: Int
)
