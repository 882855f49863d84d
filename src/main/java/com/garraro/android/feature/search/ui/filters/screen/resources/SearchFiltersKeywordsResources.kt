/*
 * Holds the keywords section's display text: its title and input placeholder.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersKeywordsResources(
    val title: String,
    val keywordsPlaceholder: String,
)
