/*
 * Describes the phone-number verification step as State, user Events and one-shot navigation
 * Effects. State carries the SMS code entry, call-to-action and error display fields; Events cover
 * code edits, focus, CTA, help and error dismissal.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.verifyPhoneNumber

import com.garraro.android.domain.model.DataEntry

object BtcfVerifyPhoneNumberContract {

    /**
     * phoneNumber and ctaText have no defaults, so every State construction must supply them; the
     * other fields start enabled, not loading and free of errors.
     */
    data class State(
        val phoneNumber: String,
        // The SMS code entry starts empty and never reports a validation error.
        val smsCodeEntry: DataEntry<String, Int> = DataEntry("", validator = { null }),
        val ctaIsEnabled: Boolean = true,
        val ctaText: String,
        val isLoading: Boolean = false,
        val hasError: Boolean = false,
        val errorTitle: String = "",
        val errorMessage: String = "",
        val enabledCode: Boolean = true,
    )

    sealed class Event {
        data class OnCodeFieldFocus(val hasFocus: Boolean) : Event()
        data class OnSmsCodeChange(val smsCode: String) : Event()
        object OnResetDisplayFieldErrors : Event()
        object OnCtaClick : Event()
        object OnHavingIssuesClick : Event()
        object OnErrorDismiss : Event()
    }

    sealed class Effect {
        object NavigateToCreateTourScreen : Effect()
        object NavigateToHaveAgentQuestionScreen : Effect()
        object HavingIssues : Effect()
    }
}
