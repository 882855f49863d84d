package com.garraro.android.feature.search.ui.filters.screen.resources

/**
 * The move-in date section carries only its title string here.
 */
data class SearchFiltersMoveInDateResources(
    val title: String,
)
