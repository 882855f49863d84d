/*
 * Holds the tag string that SaveSearchBar puts on its save button.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

object SaveSearchBarTestTags {
    const val FILTERS_PAGE_SAVE_SEARCH_BUTTON = "filters_page_save_search_button"
}
