/*
 * Defines the state, one-shot navigation effects and user-action interface for a single-choice
 * question step. State holds the option labels, the picked index (null until the user picks one),
 * the loading flag and the error text that applies when hasError is set.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

object BtcOpenToRedfinQuestionContract {
    data class State(
        val options: List<String>,
        val selectedOptionIndex: Int? = null,
        val ctaIsEnabled: Boolean = true,
        val isLoading: Boolean = false,
        val hasError: Boolean = false,
        val errorTitle: String = "",
        val errorMessage: String = "",
    ) : TcViewState

    /**
     * Effects are kept out of State and reach the destination through a Flow that it collects.
     */
    sealed class Effect : TcViewSideEffect {
        /**
         * The flag is handed unchanged to the destination's onNavigateToNextScreen callback.
         */
        data class NavigateToNextScreen(val openToRedfin: Boolean) : Effect()
        object NavigateToPhoneVerification : Effect()
    }

    interface ViewContract {
        fun onOptionSelected(index: Int)

        fun onNextClick()

        fun onErrorDismiss()
    }
}
