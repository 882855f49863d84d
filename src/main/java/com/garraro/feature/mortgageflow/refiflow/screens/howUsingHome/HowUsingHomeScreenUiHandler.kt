/*
 * Declares the screen's UI callback contract on top of the multiple-choice section handler, plus a
 * ready-made instance whose overridden callbacks each just return Unit.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome

import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionUiHandler

interface HowUsingHomeScreenUiHandler : MultipleChoiceSectionUiHandler {
    companion object {
        val trivial = object : HowUsingHomeScreenUiHandler {
            override fun onOptionSelected(index: Int) = Unit
            override fun onNextClicked() = Unit
            override fun onBackClicked() = Unit
            override fun onErrorDismiss() = Unit
        }
    }
}
