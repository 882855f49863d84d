/*
 * Holds the amenities section title and one label per checkbox.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersAmenitiesResources(
    val sectionTitle: String,
    val checkboxLabels: List<String>
)
