/*
 * Holds the callbacks the disclaimer composable calls when the phrase is tapped, the dialog is
 * shown and the dialog is dismissed.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

interface AAQAreYouCommittedDisclaimerUiHandler {
    fun onShowAgreementDialogClick()

    fun onAgreementDialogShown()

    fun onAgreementDialogDismiss()
}
