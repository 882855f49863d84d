/*
 * Shows the refinance "interested in" multiple-choice question inside a scaffold with back
 * navigation and a progress value. The view model's state flow is collected into an
 * InterestedInScreenState, which the content composable turns into a MultipleChoiceSectionState.
 * The same view model handles back clicks and the section's events.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSection
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionState
import com.garraro.feature.mortgageflow.compose.ScaffoldScreen

@Composable
fun InterestedInScreen(
    model: InterestedInScreenViewModel = hiltViewModel(),
) {
    // collectAsState subscribes to the flow and recomposes this function each time it emits;
    // .value reads the latest snapshot.
    val state = model.state.collectAsState().value

    // The view model is passed as the UI handler, so it must implement InterestedInScreenUiHandler
    // and receives both back and option events.
    InterestedInScreenContent(state, model)
}

/**
 * Split from InterestedInScreen so it can be driven by any state and handler without a view model;
 * showErrorDialog is passed to the section as hasError.
 */
@Composable
internal fun InterestedInScreenContent(state: InterestedInScreenState, uiHandler: InterestedInScreenUiHandler) {
    ScaffoldScreen(
        onBack = uiHandler::onBackClicked,
        progress = state.progress,
        content = {
            MultipleChoiceSection(
                state = MultipleChoiceSectionState(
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
    )
}

@Preview
@Composable
fun InterestedInScreenPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // DarkModeProvider supplies the isDarkMode values, and each one is rendered in the themed
    // background.
    PreviewBPRedfinThemeWithBackground(darkTheme = isDarkMode) {
        InterestedInScreen()
    }
}
