/*
 * These tag strings let UI tests find the app bar's title node.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.compose

internal object EditSavedSearchAppBarTestTags {
    const val EDIT_SAVED_SEARCH_PAGE_TITLE = "editSavedSearchPageTitle"
}
