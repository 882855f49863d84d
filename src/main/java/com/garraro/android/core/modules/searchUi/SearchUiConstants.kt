/*
 * Holds fully qualified class names of the search screens, plus string keys for saved-search
 * result fields: the id and the edited and deleted flags.
 */
package com.garraro.android.core.modules.searchUi

object SearchUiConstants {
    const val SEARCH_UI_SEARCH_ACTIVITY_PATH = "com.garraro.android.feature.search.ui.activity.SearchActivity"
    const val SEARCH_UI_SAVED_SEARCH_EDIT_ACTIVITY_PATH = "com.garraro.android.feature.search.ui.filters.savedSearchEdit.activity.SavedSearchEditActivity"
    const val RESULT_FIELD_SAVED_SEARCH_ID = "savedSearchId"
    const val RESULT_FIELD_IS_EDITED = "isEdited"
    const val RESULT_FIELD_IS_DELETED = "isDeleted"
}
