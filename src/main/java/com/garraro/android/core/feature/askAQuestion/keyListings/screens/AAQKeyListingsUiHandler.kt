/*
 * Declares the callbacks that a screen implementing it receives for a have-we-met dialog and
 * bottom sheet, for hiding either one, and for retrying a submission.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens

interface AAQKeyListingsUiHandler {
    fun onHaveWeMetDialogDisplayed()
    fun onSignInClickHaveWeMetBottomSheet()
    fun onUseDifferentEmailClickHaveWeMetBottomSheet()
    fun onUseDifferentPhoneClickHaveWeMetBottomSheet()
    fun onHideDialog()
    fun onHideBottomSheet()
    fun onRetrySubmissionTapped()
    fun onCloseHaveWeMetClicked()
}
