/*
 * Fills in the shared about-yourself contract with concrete state and one-off effects, so common
 * screen code can read them. State holds the four form entries, each with an enabled flag, along
 * with loading, error, login and CTA values. Effect covers navigation and a request for a
 * have-we-met bottom sheet.
 */
package com.garraro.android.feature.tourCheckout.partner.aboutYourself

import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.feature.tourCheckout.base.compose.aboutYourself.TcAboutYourselfContract
import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData

object PtcAboutYourselfContract {
    /**
     * Only the four entries have no defaults, so every construction must supply them. Every other
     * field starts enabled, not loading and without an error.
     */
    data class State(
        override val ctaIsEnabled: Boolean = true,
        override val ctaText: String = "",
        override val isLoading: Boolean = false,
        override val hasError: Boolean = false,
        override val errorTitle: String = "",
        override val errorMessage: String = "",
        override val isLoggedIn: Boolean = false,
        override val isTcfDisclaimerBouncerOn: Boolean = false,
        override val firstNameEntry: DataEntry<String, Int>,
        override val enabledFirstName: Boolean = true,
        override val lastNameEntry: DataEntry<String, Int>,
        override val enabledLastName: Boolean = true,
        override val emailEntry: DataEntry<String, Int>,
        override val enabledEmail: Boolean = true,
        override val phoneNumberEntry: DataEntry<String, Int>,
        override val enabledPhoneNumber: Boolean = true
    ) : TcAboutYourselfContract.State

    sealed class Effect : TcViewSideEffect {

        object NavigateToTermsOfUse: Effect()

        object NavigateToPrivacyPolicy: Effect()

        object NavigateToConfirmationScreen: Effect()

        /**
         * Unlike the other effects, this one carries data: the content the sheet displays.
         */
        data class ShowHaveWeMetBottomSheet(
            val data: TcHaveWeMetContentData
        ) : Effect()
    }

    /**
     * Adds nothing to the shared view contract.
     */
    interface ViewContract : TcAboutYourselfContract.ViewContract
}
