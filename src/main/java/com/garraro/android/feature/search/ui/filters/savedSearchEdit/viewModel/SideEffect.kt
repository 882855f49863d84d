/*
 * One-shot events for the edit screen: finish with the saved search's id and outcome flags, or
 * show an error.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel

sealed class SideEffect {
    data class Finish(
        val savedSearchId: String,
        val isEdited: Boolean = false,
        val isDeleted: Boolean = false,
        val savedSearchName: String? = null,
    ) : SideEffect()

    data class ShowError(val message: String) : SideEffect()
}
