/*
 * Holds the property type section's localized title, filled in by SearchFiltersResources.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersPropertyTypeResources(
    val sectionTitle: String,
)
