/*
 * Defines the contract for a screen where the user picks one option from a question: State holds
 * the options, the current selection and the flags for alert, error and loading; Effect lists the
 * one-time actions; ViewContract lists the user events the view reports.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewState

object BtcAgencyAgreementQuestionContract {
    data class State(
        val options: List<String>,
        val optionsWithSubDescription: List<Pair<String, String>>,
        val selectedOptionIndex: Int? = null,
        val ctaIsEnabled: Boolean = true,
        val showSelectOptionAlert: Boolean = false,
        val hasError: Boolean = false,
        val isLoading: Boolean = false,
        val errorTitle: String = "",
        val errorMessage: String = "",
        val isBtcAgentQuestionImprovementBouncer: Boolean
    ) : TcViewState

    sealed class Effect : TcViewSideEffect {
        /**
         * Passes the signed answer on to the next screen.
         */
        data class NavigateToNextScreen(val haveSigned: Boolean) : Effect()
        data class DialPhoneNumber(val phoneNumber: String) : Effect()
        object DisplayBuyerAgreementBottomSheet : Effect()
    }

    interface ViewContract {
        fun onNextClick()
        fun onPhoneClick(phoneNumber: String)
        fun onOptionSelected(index: Int)
        fun onErrorDismiss()
        fun onWhatIsBuyerAgreementClick()
    }
}
