/*
 * Holds the property details section's localized titles and checkbox labels.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersPropertyDetailsResources(
    val sectionTitle: String,
    val storiesTitle: String,
    val yearBuiltTitle: String,
    val checkboxLabels: List<String>,
)
