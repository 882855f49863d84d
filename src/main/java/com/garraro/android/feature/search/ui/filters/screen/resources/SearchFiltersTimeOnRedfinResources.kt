package com.garraro.android.feature.search.ui.filters.screen.resources

/**
 * The time-on-site section carries only its title string here.
 */
data class SearchFiltersTimeOnRedfinResources(
    val title: String,
)
