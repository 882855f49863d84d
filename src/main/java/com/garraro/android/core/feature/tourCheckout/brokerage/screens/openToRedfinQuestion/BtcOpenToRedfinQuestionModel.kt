/*
 * Defines the contract for a single-question screen: State holds the option labels, selection,
 * loading and error fields a view renders, UiHandler takes user input, and Effect carries the
 * result outward, either moving on with a boolean answer or going to phone verification.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion

import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationHandler
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

object BtcOpenToRedfinQuestionModel {

    sealed class Effect : TcViewSideEffect {
        data class NavigateToNextScreen(val openToRedfin: Boolean) : Effect()
        object NavigateToPhoneVerification : Effect()
    }

    data class NavigationData(val openToRedfin: Boolean) : TcNavigationData

    /**
     * selectedOptionIndex is a position in options and defaults to null, meaning nothing is
     * selected.
     */
    data class State(
        val options: List<String>,
        val selectedOptionIndex: Int? = null,
        val ctaIsEnabled: Boolean = true,
        val isLoading: Boolean = false,
        val hasError: Boolean = false,
        val errorTitle: String = "",
        val errorMessage: String = ""
    ) : TcViewState

    interface UiHandler {
        fun onErrorDismiss()
        fun onNextClick()
        fun onOptionSelected(index: Int)
    }

    interface FlowHandler : TcNavigationHandler
}
