/*
 * Holds the size section's title and its lot size and square-feet subtitles.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersSizeResources(
    val sectionTitle: String,
    val lotSizeTitle: String,
    val sqFtTitle: String,
)
