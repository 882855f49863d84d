/*
 * Merges the multiple-choice section callbacks and the disclaimer dialog callbacks into one
 * handler type for this screen, and provides a no-op instance.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy

import com.garraro.android.core.compose.mortgage.RocketAfbaDisclaimerDialogUiHandler
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionUiHandler

interface WhenToBuyScreenUiHandler: MultipleChoiceSectionUiHandler,
    RocketAfbaDisclaimerDialogUiHandler {

    companion object {
        /**
         * Each override has an empty body, so this instance lets the screen be built with no
         * action attached to any input.
         */
        val trivial = object : WhenToBuyScreenUiHandler {
            override fun onErrorDismiss() {}
            override fun onOptionSelected(index: Int) {}
            override fun onNextClicked() {}
            override fun onBackClicked() {}
            override fun onRocketDisclaimerLearnMoreClicked() {}
            override fun onRocketDisclaimerConfirmClicked() {}
            override fun onRocketDisclaimerDismissed() {}
        }
    }
}
