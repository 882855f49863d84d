package com.garraro.android.feature.search.ui.filters.screen.resources

/**
 * The square feet section carries only its title string here.
 */
data class SearchFiltersSquareFeetResources(
    val title: String,
)
