/*
 * Dialog states for the key-listings flow, where None means no dialog is shown.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.navigation

import androidx.annotation.StringRes
import com.garraro.android.core.R

sealed class AAQKeyListingsDialogType {

    object InvalidInputs : AAQKeyListingsDialogType()

    /**
     * Holds the action to run when the user taps retry.
     */
    data class NetworkError(val onRetryTapped: () -> Unit) : AAQKeyListingsDialogType()

    /**
     * The title defaults to the shared error dialog title string.
     */
    data class GeneralError(
        val message: String = "",
        @StringRes val fallbackMessageId: Int,
        @StringRes val titleId: Int = R.string.tc_error_dialog_title
    ) : AAQKeyListingsDialogType()

    object None : AAQKeyListingsDialogType()
}
