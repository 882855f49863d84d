/*
 * Holds the bed section title, subtitle and option labels.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersBedResources(
    val sectionTitle: String,
    val sectionSubtitle: String,
    val labels: List<String>
)
