/*
 * Declares the screen's state, the user events sent to a handler and the one-shot effects it
 * emits, so the view stays stateless and reacts only to these values.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.haveAgentQuestion

object BtcfHaveAgentQuestionContract {

    data class State(
        val options: List<String>,
        val selectedOptionIndex: Int? = null,
        val ctaIsEnabled: Boolean = true,
        val hasError: Boolean = false,
        val errorTitle: String = "",
        val errorMessage: String = ""
    )

    sealed class Event {
        object OnNextClick : Event()
        data class OnOptionSelected(val index: Int) : Event()
        object OnErrorDismiss : Event()
    }

    sealed class Effect {
        data class NavigateToNextScreen(val haveAgent: Boolean) : Effect()
    }
}
