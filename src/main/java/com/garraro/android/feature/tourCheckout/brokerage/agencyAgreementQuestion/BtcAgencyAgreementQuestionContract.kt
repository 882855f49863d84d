/*
 * Defines the agency agreement question screen's contract: an immutable State that the view
 * renders, one-shot Effects for navigation and phone dialing, and the ViewContract callbacks that
 * the view raises back to its handler.
 */
package com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion

import com.garraro.android.feature.tourCheckout.base.arch.TcViewSideEffect
import com.garraro.android.feature.tourCheckout.base.arch.TcViewState

object BtcAgencyAgreementQuestionContract {

    /**
     * Only options has no default, so callers must supply it; selectedOptionIndex starts as null,
     * and the error title and message default to empty strings.
     */
    data class State(
        val options: List<String>,
        val selectedOptionIndex: Int? = null,
        val ctaIsEnabled: Boolean = true,
        val showSelectOptionAlert: Boolean = false,
        val hasError: Boolean = false,
        val isLoading: Boolean = false,
        val errorTitle: String = "",
        val errorMessage: String = "",
    ) : TcViewState

    sealed class Effect : TcViewSideEffect {
        // Navigation
        data class NavigateToNextScreen(val haveSigned: Boolean) : Effect()
        data class DialPhoneNumber(val phoneNumber: String) : Effect()
    }

    // Represents the things the view can do
    interface ViewContract {
        fun onNextClick()
        fun onOptionSelected(index: Int)
        fun onPhoneClick(phoneNumber: String)
        fun onErrorDismiss()
    }
}
