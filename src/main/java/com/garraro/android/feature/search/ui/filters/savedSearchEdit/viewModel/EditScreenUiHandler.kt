/*
 * Callbacks the saved search edit screen makes for each user action: name edits, notification
 * toggles, email frequency choice, and the update, delete and close requests.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel

/**
 * User interactions on the saved search edit screen.
 */
interface EditScreenUiHandler {
    fun onNameChanged(name: String)
    fun onAppNotificationsToggle(enabled: Boolean)
    fun onEmailNotificationsToggle(enabled: Boolean)
    fun onEmailFrequencyChanged(frequency: EmailFrequency)
    fun onUpdateClick()
    fun onDeleteClick()
    fun onConfirmDelete()
    fun onDismissDeleteDialog()
    fun onCloseClick()
}
