/*
 * Holds the contract for a yes-or-no agent question screen: the State it renders, the
 * NavigationData carrying the boolean answer onward, and the UiHandler callbacks that receive user
 * actions.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion

import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationHandler
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

object BtcHaveAgentQuestionModel {
    interface FlowHandler : TcNavigationHandler

    /**
     * selectedOptionIndex defaults to null, meaning no option is selected, and otherwise indexes
     * into options; hasError with errorTitle and errorMessage drives the error dialog.
     */
    data class State(
        val options: List<String>,
        val selectedOptionIndex: Int? = null,
        val ctaIsEnabled: Boolean = true,
        val hasError: Boolean = false,
        val errorTitle: String = "",
        val errorMessage: String = ""
    ) : TcViewState

    data class NavigationData(
        val haveAgent: Boolean
    ) : TcNavigationData

    interface UiHandler {
        fun onOptionSelected(index: Int)
        fun onCtaClick()
        fun onErrorDismiss()
    }
}
