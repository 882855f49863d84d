/*
 * Carries the listing counts and lowest-price display used to build multi-unit card headers.
 */
package com.garraro.android.view.homecard

internal data class MultiBuiltUnitsHeadingInfo(
    val numActivishListings: Int,
    val numSolds: Int,
    val numEstimates: Int,
    val hasPrice: Boolean,
    val minPrice: String
)
