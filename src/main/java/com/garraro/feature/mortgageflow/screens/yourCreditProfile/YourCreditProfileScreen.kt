/*
 * Renders the credit-profile question as a multiple-choice section inside a scaffold that shows
 * progress and offers back navigation. The public entry only delegates to a private content
 * composable. The preview calls that same content with sample options and a trivial handler.
 */
package com.garraro.feature.mortgageflow.screens.yourCreditProfile

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSection
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionState
import com.garraro.feature.mortgageflow.compose.ScaffoldScreen

@Composable
fun YourCreditProfileScreen(
    state: YourCreditProfileScreenState,
    uiHandler: YourCreditProfileUiHandler
) {
    YourCreditProfileScreenContent(state, uiHandler)
}

@Composable
private fun YourCreditProfileScreenContent(
    state: YourCreditProfileScreenState,
    uiHandler: YourCreditProfileUiHandler
) {
    // Back presses go straight to the handler, and progress is passed through unchanged.
    ScaffoldScreen(
        onBack = uiHandler::onBackClicked,
        progress = state.progress
    ) {
        // The screen state is copied field by field into the section's own state, and the whole
        // handler is handed on for the section's callbacks.
        MultipleChoiceSection(
            state =
                MultipleChoiceSectionState(
                    question = state.title,
                    subtitle = state.subtitle,
                    options = state.optionList,
                    selectedIndex = state.selectedIndex,
                    hasError = state.showErrorDialog,
                    errorTitle = state.errorTitle
                ),
            uiHandler = uiHandler
        )
    }
}

@Preview
@Composable
fun YourCreditProfileScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // Rendered with each darkMode value that DarkModeProvider supplies.
    PreviewBPRedfinThemeWithBackground(darkMode) {
        // Only title, subtitle and options are set, so selection, progress and error fields keep
        // their defaults.
        YourCreditProfileScreenContent(
            state =
                YourCreditProfileScreenState(
                    title = "What is your credit profile?",
                    subtitle = "Select one",
                    optionList =
                        listOf(
                            "Excellent (720-850)",
                            "Good (690-719)",
                            "Fair (630-689)",
                            "Poor (300-629)",
                            "I don't know"
                        )
                ),
            uiHandler = YourCreditProfileUiHandler.trivial
        )
    }
}
