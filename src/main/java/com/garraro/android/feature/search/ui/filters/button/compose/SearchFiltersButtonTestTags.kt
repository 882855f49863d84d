/*
 * Holds the tag string that the search filters button is marked with.
 */
package com.garraro.android.feature.search.ui.filters.button.compose

object SearchFiltersButtonTestTags {
    const val HOME_PAGE_FILTERS_BUTTON = "home_page_filters_button"
}
