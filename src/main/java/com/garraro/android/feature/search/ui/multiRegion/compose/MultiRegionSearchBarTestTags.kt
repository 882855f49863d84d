package com.garraro.android.feature.search.ui.multiRegion.compose

/**
 * Test tags for multi-region search bar composables.
 */
object MultiRegionSearchBarTestTags {

    /**
     * Search back button test tag.
     */
    const val SEARCH_BACK_BUTTON_TAG = "SearchBackButtonTag"

    /**
     * Home page search click test tag.
     */
    const val HOME_PAGE_SEARCH_TAG = "home_page_search_tag"

    /**
     * Home page map view button test tag.
     */
    const val HOME_PAGE_MAP_VIEW_BUTTON = "home_page_map_view_button"

    /**
     * Home page list view button test tag.
     */
    const val HOME_PAGE_LIST_VIEW_BUTTON = "home_page_list_view_button"
}
