/*
 * Declares the screen's UI callbacks by extending the shared multiple-choice section handler. The
 * companion supplies a ready instance whose overrides ignore every call.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn

import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionUiHandler

public interface InterestedInScreenUiHandler : MultipleChoiceSectionUiHandler {

    public companion object {
        // No-op handler, e.g. for previews
        public val trivial: InterestedInScreenUiHandler = object : InterestedInScreenUiHandler {
            override fun onBackClicked() {}

            override fun onErrorDismiss() {}

            override fun onNextClicked() {}

            override fun onOptionSelected(index: Int) {}
        }
    }
}
