/*
 * Defines the contract for the about-yourself checkout step as three nested types. State is an
 * immutable snapshot with four text entries and their enabled flags, plus call-to-action, loading,
 * error, login and disclaimer flags. Event lists what the UI reports: focus changes, text edits
 * and clicks. Effect lists outcomes such as a have-we-met bottom sheet and several navigation
 * targets.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.aboutYourself

import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfHaveWeMetContentData

object BtcfAboutYourselfContract {

    /**
     * ctaText is the only State field without a default, so every construction must supply it.
     * Each DataEntry default starts from an empty string with a lambda that returns null.
     */
    data class State(
        val firstNameEntry: DataEntry<String, Int> = DataEntry("") { null },
        val enabledFirstName: Boolean = true,
        val lastNameEntry: DataEntry<String, Int> = DataEntry("") { null },
        val enabledLastName: Boolean = true,
        val emailEntry: DataEntry<String, Int> = DataEntry("") { null },
        val enabledEmail: Boolean = true,
        val phoneNumberEntry: DataEntry<String, Int> = DataEntry("") { null },
        val enabledPhoneNumber: Boolean = true,
        val ctaIsEnabled: Boolean = true,
        val ctaText: String,
        val isLoading: Boolean = false,
        val hasError: Boolean = false,
        val errorTitle: String = "",
        val errorMessage: String = "",
        val isLoggedIn: Boolean = false,
        val isTcfDisclaimerBouncerOn: Boolean = false
    )

    /**
     * Each focus event carries hasFocus, so one type covers both gaining and losing focus for its
     * field.
     */
    sealed class Event {
        data class OnFirstNameFocus(val hasFocus: Boolean) : Event()
        data class OnLastNameFocus(val hasFocus: Boolean) : Event()
        data class OnEmailFocus(val hasFocus: Boolean) : Event()
        data class OnPhoneNumberFocus(val hasFocus: Boolean) : Event()
        data class OnFirstNameChange(val firstName: String) : Event()
        data class OnLastNameChange(val lastName: String) : Event()
        data class OnEmailAddressChange(val email: String) : Event()
        data class OnPhoneNumberChange(val phoneNumber: String) : Event()
        object OnCtaClick : Event()
        object OnPrivacyPolicyClick : Event()
        object OnTermsOfUseClick : Event()
        object OnResetDisplayFieldErrors : Event()
        object OnErrorDismiss : Event()
    }

    /**
     * Only the bottom-sheet and phone-verification effects carry a payload; the rest are plain
     * objects.
     */
    sealed class Effect {
        data class ShowHaveWeMetBottomSheet(val data: BtcfHaveWeMetContentData) : Effect()
        object NavigateToCreateTourScreen : Effect()
        object NavigateToHaveAgentQuestionScreen : Effect()
        object NavigateToPrivacyPolicy : Effect()
        object NavigateToTermsOfUse : Effect()
        data class NavigateToVerifyPhoneNumberScreen(val isWhitePagesVerified: Boolean) : Effect()
        object NavigateToDoNotServiceScreen : Effect()
    }
}
