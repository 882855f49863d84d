/*
 * Holds the screen state, the user events and the one-off effects for a single-choice question
 * screen; the state is rendered, events report clicks and selections, and effects ask for
 * navigation with a signed flag or for dialing a phone number.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion

object BtcfAgencyAgreementQuestionContract {

    data class State(
        val options: List<String>,
        val selectedOptionIndex: Int? = null,
        val ctaIsEnabled: Boolean = true,
        val showSelectOptionAlert: Boolean = false,
        val hasError: Boolean = false,
        val isLoading: Boolean = false,
        val errorTitle: String = "",
        val errorMessage: String = "",
    )

    sealed class Event {
        object OnNextClick : Event()
        data class OnOptionSelected(val index: Int) : Event()

        object OnErrorDismiss : Event()
        data class OnPhoneClick(val phoneNumber: String) : Event()
    }

    sealed class Effect {
        /**
         * haveSigned carries a yes/no answer to the next screen.
         */
        data class NavigateToNextScreen(val haveSigned: Boolean) : Effect()

        data class DialPhoneNumber(val phoneNumber: String) : Effect()
    }
}
