/*
 * Tag strings for locating the save and edit saved search buttons in UI tests.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.compose

object SaveSearchButtonTestTags {
    const val EDIT_SAVE_SEARCH_BUTTON: String = "EDIT_SAVE_SEARCH_BUTTON"
    const val SAVE_SEARCH_BUTTON: String = "SAVE_SEARCH_BUTTON"
}
