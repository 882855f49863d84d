/*
 * Holds the bath section title and its option labels.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersBathResources(
    val sectionTitle: String,
    val labels: List<String>
)
