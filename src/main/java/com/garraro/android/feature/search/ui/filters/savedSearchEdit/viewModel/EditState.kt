package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel

/**
 * Ready:   saved search data loaded and editable
 * Loading: before data is available
 * Error:   error screen state
 */
sealed class EditState {
    data object Loading : EditState()

    data class Error(val message: String) : EditState()

    /**
     * Progress flags and the delete dialog default to off, so a freshly loaded state shows
     * neither; a null nameValidationError means no error is shown.
     */
    data class Ready(
        val savedSearchName: String,
        val savedSearchId: String,
        val isRental: Boolean,
        val appNotificationsEnabled: Boolean,
        val emailNotificationsEnabled: Boolean,
        val emailFrequency: EmailFrequency,
        val isSaving: Boolean = false,
        val isDeleting: Boolean = false,
        val showDeleteConfirmDialog: Boolean = false,
        val nameValidationError: String? = null,
        val originalQueryString: String? = null
    ) : EditState()
}
