/*
 * Pairs a saved rental search with the filters that belong to it.
 */
package com.garraro.android.core.model.rentalsavesearch

data class SavedSearchWithFilters(val savedSearch: RentalSavedSearch, val filters: RentalFilters)
