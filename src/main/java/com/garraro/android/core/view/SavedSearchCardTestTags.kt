/*
 * Holds test tag strings for locating parts of a saved search card.
 */
package com.garraro.android.core.view

object SavedSearchCardTestTags {
    const val SEARCH_NAME = "savedSearchesSearchName"
    const val SEARCH_TYPE = "savedSearchesSearchType"
    const val FILTER_SUMMARY = "savedSearchesFilterSummary"
}
