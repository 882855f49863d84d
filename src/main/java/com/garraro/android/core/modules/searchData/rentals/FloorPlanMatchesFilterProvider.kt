package com.garraro.android.core.modules.searchData.rentals

import kotlinx.coroutines.flow.Flow

/** A provider for the search filters that a Floor Plan should be matched against. */
interface FloorPlanMatchesFilterProvider {
    /** Returns a [Flow] representing the floor plan [FloorPlanMatchesSearchFilters]. */
    fun filters(): Flow<FloorPlanMatchesSearchFilters>
}
