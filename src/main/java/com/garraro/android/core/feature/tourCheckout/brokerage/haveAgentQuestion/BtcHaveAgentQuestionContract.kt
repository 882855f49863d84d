/*
 * Declares the state, one-shot navigation effect and user-action callbacks for a question screen:
 * the view reports choices through ViewContract and receives State and NavigateToNextScreen in
 * return.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

object BtcHaveAgentQuestionContract {

    data class State(
        val options: List<String>,
        val selectedOptionIndex: Int? = null,
        val ctaIsEnabled: Boolean = true,
        val hasError: Boolean = false,
        val errorTitle: String = "",
        val errorMessage: String = "",
    ) : TcViewState

    sealed class Effect : TcViewSideEffect {
        data class NavigateToNextScreen(val haveAgent: Boolean) : Effect()
    }

    interface ViewContract {

        fun onOptionSelected(index: Int)

        fun onNextClick()

        fun onErrorDismiss()
    }
}
