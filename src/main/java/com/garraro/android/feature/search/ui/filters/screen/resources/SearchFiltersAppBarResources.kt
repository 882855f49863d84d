/*
 * Holds the filters app bar's title, reset label and close-icon content description.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersAppBarResources(
    val title: String,
    val resetLabel: String,
    val closeIconContentDesc: String,
)
