/*
 * Holds the pets section's title and a plain list of checkbox labels.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersPetsResources(
    val sectionTitle: String,
    val checkboxLabels: List<String>,
)
