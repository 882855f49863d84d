package com.garraro.android.feature.search.ui.filters.screen.resources

/**
 * Resource strings for Virtual tour section.
 */
data class SearchFiltersVirtualTourResources(
    val title: String,
    val threeDAndVideoTourCheckboxLabel: String,
)
