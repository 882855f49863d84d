/*
 * Models the saved-search screen as Loading or Ready. Ready carries the current query, an optional
 * snackbar and welcome-back details, and derives from the query whether it can be edited or saved.
 */
package com.garraro.android.feature.search.ui.map.savedSearch.viewModel

import com.garraro.android.feature.search.data.repo.SearchQuery
import com.garraro.android.feature.search.ui.activity.compose.SearchSnackbarType

sealed class SavedSearchState {
    data object Loading : SavedSearchState()

    data class Ready(
        val searchQuery: SearchQuery?,
        val snackbarType: SearchSnackbarType? = null,
        val isWelcomeBack: Boolean = false,
        val welcomeBackSearchDetails: String? = null,
    ) : SavedSearchState() {
        /**
         * A query is editable only once it has a savedSearchId, and isSavable is always the
         * inverse of this.
         */
        val isEditable: Boolean
            get() = searchQuery?.savedSearchId != null
        val isSavable: Boolean
            get() = !isEditable
    }
}
