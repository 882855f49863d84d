/*
 * Holds the save-search bar's title and button text as localized strings.
 */
package com.garraro.android.feature.search.ui.filters.screen.resources

data class SearchFiltersSaveSearchBarResources(
    val title: String,
    val buttonText: String,
)
