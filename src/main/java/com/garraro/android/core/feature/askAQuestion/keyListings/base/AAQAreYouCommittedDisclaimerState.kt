/*
 * Lets a screen state expose and copy its dialog flag, so the shared handlers can toggle it.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

interface AAQAreYouCommittedDisclaimerState {
    val showAgreementDialog: Boolean
    fun copyAreYouCommittedDialog(showAgreementDialog: Boolean = this.showAgreementDialog): AAQAreYouCommittedDisclaimerState
}
