/*
 * Declares the events a looking-to-sell checkout step can receive, the states it can be in and the
 * navigation effects it can emit.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell

object BtcfLookingToSellContract {
    sealed class Event {
        object OnGetQuestionErrorDialogRetryClick : Event()
        object OnLoadedStateErrorDismiss : Event()
        object OnGetQuestionErrorDialogOutsideTap : Event()
        /**
         * Carries the chosen option's position as an Int index.
         */
        data class OnOptionSelected(val index: Int) : Event()
        object OnScheduleTourClick : Event()
    }
    sealed class State {
        object Loading : State()
        object Error : State()
        /**
         * The defaults describe a fresh question: nothing selected, no request running,
         * call-to-action enabled and no error.
         */
        data class Loaded(
            val question: BtcfQuestionDisplayModel,
            val selectedOptionIndex: Int? = null,
            val isLoading: Boolean = false,
            val ctaIsEnabled: Boolean = true,
            val hasError: Boolean = false,
            val errorTitle: String = "",
            val errorMessage: String = "",
        ) : State()
    }
    /**
     * Keeps navigation outcomes separate from the rendered State.
     */
    sealed class Effect {
        object NavigateBack : Effect()
        object NavigateToNextScreen : Effect()
    }
}
