/*
 * Declares analytics callbacks for the about-yourself step: field clicks, link clicks, the
 * have-we-met prompt and the next button. Most calls take an InquirySource; only the bottom-sheet
 * dismiss and the next-button calls do not.
 */
package com.garraro.android.feature.tourCheckout.base.compose.aboutYourself

import com.garraro.android.feature.tourCheckout.base.arch.TcScreen
import com.garraro.android.model.InquirySource

interface TcAboutYourselfTracker {
    fun onHaveWeMetBottomSheetDismiss()
    fun onSignInLinkClick(inquirySource: InquirySource)
    fun onHaveWeMetDialogImpression(inquirySource: InquirySource)
    fun onFirstNameFieldClick(inquirySource: InquirySource)
    fun onLastNameFieldClick(inquirySource: InquirySource)
    fun onEmailFieldClick(inquirySource: InquirySource)
    fun onPhoneNumberFieldClick(inquirySource: InquirySource)
    fun onUseDifferentEmailClick(inquirySource: InquirySource)
    fun onUseDifferentPhoneClick(inquirySource: InquirySource)
    fun onPrivacyPolicyLinkClick(inquirySource: InquirySource)
    fun onTermsOfUseLinkClick(inquirySource: InquirySource)
    /**
     * nextScreen defaults to null, so callers that leave it out must pass success by name.
     */
    fun onNextButtonClick(
        nextScreen: TcScreen? = null,
        success: Boolean
    )
}
