/*
 * Carries a list of rental saved searches with a flag for further results.
 */
package com.garraro.android.core.model.rentalsavesearch

data class RentalSavedSearchesResponse(
    val hasMoreResults: Boolean,
    val rentalsSavedSearches: List<SavedSearchWithFilters>
)
