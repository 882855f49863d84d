/*
 * Declares the down payment screen's callbacks on top of the multiple-choice section contract, and
 * gives a shared instance whose callbacks all do nothing.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.downPayment

import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionUiHandler

interface DownPaymentScreenUiHandler : MultipleChoiceSectionUiHandler {
    companion object {
        val trivial: DownPaymentScreenUiHandler = object : DownPaymentScreenUiHandler {
            override fun onOptionSelected(index: Int) = Unit
            override fun onNextClicked() = Unit
            override fun onBackClicked() = Unit
            override fun onErrorDismiss() = Unit
        }
    }
}
