/*
 * Joins the multiple-choice and disclaimer dialog callbacks into one rate-type screen handler,
 * with a do-nothing instance.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType

import com.garraro.android.core.compose.mortgage.RocketAfbaDisclaimerDialogUiHandler
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionUiHandler

interface RateTypeScreenUiHandler: MultipleChoiceSectionUiHandler, RocketAfbaDisclaimerDialogUiHandler {
    companion object {
        /**
         * Every one of the seven overrides returns Unit, so events sent here have no effect.
         */
        val trivial = object : RateTypeScreenUiHandler {
            override fun onBackClicked() = Unit
            override fun onNextClicked() = Unit
            override fun onOptionSelected(index: Int)  = Unit
            override fun onRocketDisclaimerConfirmClicked() = Unit
            override fun onRocketDisclaimerLearnMoreClicked() = Unit
            override fun onRocketDisclaimerDismissed() = Unit
            // Inherited from a parent interface, since this one declares nothing itself.
            override fun onErrorDismiss() = Unit
        }
    }
}
