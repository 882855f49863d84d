/*
 * Gathers the multiple-choice callbacks the veteran screen needs under one screen-specific type.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran

import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionUiHandler

interface AreYouVeteranScreenUiHandler : MultipleChoiceSectionUiHandler {
    companion object {
        /**
         * A no-op handler that lets previews render the content without a view model, since every
         * callback ignores its input.
         */
        val trivial: AreYouVeteranScreenUiHandler = object : AreYouVeteranScreenUiHandler {
            override fun onBackClicked() {}
            override fun onErrorDismiss() {}
            override fun onNextClicked() {}
            override fun onOptionSelected(index: Int) {}
        }
    }
}
