/*
 * Holds just one display string, the price section's title.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersPriceResources(
    val sectionTitle: String,
)
