package com.garraro.android.feature.search.ui.filters.screen.resources

/**
 * The sold-within section carries only its title string here.
 */
data class SearchFiltersSoldWithinResources(
    val title: String,
)
