/*
 * Declares the screen's UI callbacks by inheriting MultipleChoiceSectionUiHandler. Its companion
 * supplies trivial, an implementation that ignores every callback.
 */
package com.garraro.feature.mortgageflow.screens.yourCreditProfile

import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionUiHandler

interface YourCreditProfileUiHandler : MultipleChoiceSectionUiHandler {
    companion object {
        val trivial: YourCreditProfileUiHandler = object : YourCreditProfileUiHandler {
            override fun onOptionSelected(index: Int) = Unit

            override fun onNextClicked() = Unit

            override fun onBackClicked() = Unit

            override fun onErrorDismiss() = Unit
        }
    }
}
