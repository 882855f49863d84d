package com.garraro.android.core.modules.searchData.rentals

/** The property filters that floor plans are matched against. */
data class FloorPlanMatchesSearchFilters(
    val minBeds: Long = 0,
    val minBaths: Double = 0.0,
    val minRent: Long = 0,
    val maxRent: Long = Long.MAX_VALUE,
    val minSqft: Long = 0,
    val maxSqft: Long = Long.MAX_VALUE,
)
