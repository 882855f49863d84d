/*
 * Holds the open house and tour section's title and its two checkbox labels.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersOpenHouseAndTourResources(
    val title: String,
    val openHouseCheckboxLabel: String,
    val threeDAndVideoTourCheckboxLabel: String,
)
