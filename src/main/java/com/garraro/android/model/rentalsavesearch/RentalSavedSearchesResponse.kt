/*
 * One batch of saved searches with filters, and whether more remain.
 */
package com.garraro.android.model.rentalsavesearch

data class RentalSavedSearchesResponse(
    val hasMoreResults: Boolean,
    val rentalsSavedSearches: List<SavedSearchWithFilters>
)
