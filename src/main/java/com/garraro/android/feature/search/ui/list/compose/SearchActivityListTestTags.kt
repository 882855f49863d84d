/*
 * Holds the tag string that identifies the search list's loading indicator.
 */
package com.garraro.android.feature.search.ui.list.compose

object SearchActivityListTestTags {
  const val HOME_PAGE_SEARCH_LIST_LOADING_INDICATOR = "home_page_search_list_loading_indicator"
}
