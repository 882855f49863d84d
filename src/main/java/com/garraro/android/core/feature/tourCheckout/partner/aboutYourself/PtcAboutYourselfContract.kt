/*
 * Defines the state, view callbacks and one-off effects for an about-yourself form step, each
 * built on the shared TcAboutYourselfContract types. State carries the name, email and phone
 * entries with their enable flags, plus three contact-method flags that ViewContract's checkbox
 * callbacks toggle. Effect lists navigation and dialog events.
 */
package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.TcAboutYourselfContract

object PtcAboutYourselfContract {

    /**
     * The four DataEntry fields and the three contact-method flags have no defaults, so every
     * construction must supply them.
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
        override val enabledPhoneNumber: Boolean = true,
        override val invisibleInsteadOfDisabled: Boolean = false,
        val emailContactMethod: Boolean,
        val callContactMethod: Boolean,
        val textContactMethod: Boolean,
    ) : TcAboutYourselfContract.State

    /**
     * Adds one callback per contact-method flag in State, on top of the base view callbacks.
     */
    interface ViewContract : TcAboutYourselfContract.ViewContract {
        fun onCallCheckboxChecked(checked: Boolean)
        fun onEmailCheckboxChecked(checked: Boolean)
        fun onTextCheckboxChecked(checked: Boolean)
    }

    sealed class Effect : TcViewSideEffect {
        object NavigateToTermsOfUse : Effect()
        object NavigateToPrivacyPolicy : Effect()
        object NavigateToConfirmationScreen : Effect()
        /**
         * The only effect that carries data, the content for the bottom sheet.
         */
        data class ShowHaveWeMetBottomSheet(
            val data: HaveWeMetDialogData
        ) : Effect()
        /**
         * Dismisses the sheet opened by ShowHaveWeMetBottomSheet.
         */
        object HideHaveWeMetBottomSheet : Effect()
        object ShowAlreadyHaveAgentDialog : Effect()
    }
}
