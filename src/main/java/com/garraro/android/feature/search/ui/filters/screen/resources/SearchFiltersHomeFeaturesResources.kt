/*
 * Holds home feature filter text: titles, pool and garage spot option labels, and labels for
 * separate checkboxes.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersHomeFeaturesResources(
    val title: String,
    val poolTitle: String,
    val poolLabels: List<String>,
    val garageSpotsTitle: String,
    val garageSpotsLabels: List<String>,
    val checkboxLabels: List<String>,
)
