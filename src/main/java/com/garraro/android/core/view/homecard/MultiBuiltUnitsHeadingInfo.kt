/*
 * Immutable counts of listings, solds and estimates, plus a minimum price string.
 */
package com.garraro.android.core.view.homecard

internal data class MultiBuiltUnitsHeadingInfo(
    val numActivishListings: Int,
    val numSolds: Int,
    val numEstimates: Int,
    val hasPrice: Boolean,
    val minPrice: String,
)
