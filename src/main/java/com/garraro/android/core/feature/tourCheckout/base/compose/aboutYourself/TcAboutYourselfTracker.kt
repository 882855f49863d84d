/*
 * Lists the events the about-yourself step reports: link and button clicks, the have-we-met dialog
 * and bottom sheet, and taps on each contact field.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself

import com.garraro.android.core.feature.tourCheckout.base.arch.TcScreen

interface TcAboutYourselfTracker {

    fun onTermsOfUseLinkClick()
    fun onPrivacyPolicyLinkClick()
    fun onSignInLinkClick()
    fun onUseDifferentEmailClick()
    fun onUseDifferentPhoneClick()
    fun onHaveWeMetDialogImpression()
    fun onHaveWeMetBottomSheetDismiss()
    /**
     * nextScreen defaults to null, so a caller can report the outcome without naming a
     * destination, but success must always be passed.
     */
    fun onNextButtonClick(nextScreen: TcScreen? = null, success: Boolean)

    fun onFirstNameFieldClick()
    fun onLastNameFieldClick()
    fun onEmailFieldClick()
    fun onPhoneNumberFieldClick()

}
