/*
 * Defines the about-yourself screen contract. An immutable State holds the form entries, CTA,
 * loading and error fields and three contact-method flags. A UiHandler carries view callbacks,
 * including the contact checkboxes. A FlowHandler covers navigation, bottom sheets and tour
 * submission. State implements both the shared about-yourself and disclaimer state interfaces, so
 * one instance serves both.
 */
package com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationHandler
import com.garraro.android.core.feature.tourCheckout.base.compose.aboutYourself.TcAboutYourself
import com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.disclaimer.PtcAboutYourselfDisclaimers

object PtcAboutYourselfModel {

    /**
     * The four entries and three contact flags have no defaults, so every State must supply them;
     * other fields default to an enabled, idle, error-free form.
     */
    data class State(
        override val ctaIsEnabled: Boolean = true,
        override val ctaText: String = "",
        override val isLoading: Boolean = false,
        override val hasError: Boolean = false,
        override val errorTitle: String = "",
        override val errorMessage: String = "",
        override val isLoggedIn: Boolean = false,
        override val firstNameEntry: DataEntry<String, Int>,
        override val enabledFirstName: Boolean = true,
        override val lastNameEntry: DataEntry<String, Int>,
        override val enabledLastName: Boolean = true,
        override val emailEntry: DataEntry<String, Int>,
        override val enabledEmail: Boolean = true,
        override val phoneNumberEntry: DataEntry<String, Int>,
        override val enabledPhoneNumber: Boolean = true,
        override val invisibleInsteadOfDisabled: Boolean = true,
        val emailContactMethod: Boolean,
        val callContactMethod: Boolean,
        val textContactMethod: Boolean,
        // Set by PtcAboutYourselfViewModel; no view reads them yet.
        val displayPhoneNumber: Boolean = false,
        val displayFieldErrors: Boolean = true,
    ) : TcAboutYourself.State, PtcAboutYourselfDisclaimers.State

    interface UiHandler :
        TcAboutYourself.UiHandler,
        PtcAboutYourselfDisclaimers.UiHandler {

        /**
         * Each checkbox callback gets the new checked value, not a toggle request.
         */
        fun onEmailCheckboxChecked(checked: Boolean)
        fun onCallCheckboxChecked(checked: Boolean)
        fun onTextCheckboxChecked(checked: Boolean)
    }

    /**
     * Implementations must also provide TcNavigationHandler's members.
     */
    interface FlowHandler : TcNavigationHandler {
        fun showHaveWeMetBottomSheet(data: HaveWeMetDialogData)
        fun hideBottomSheet()
        fun navigateToPrivacyPolicy()
        fun navigateToTermsOfUse()
        fun submitTourRequest()
        fun showAlreadyHaveAgentDialog()
    }
}
