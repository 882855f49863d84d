/*
 * Renders the veteran-status question. The stateful entry point gets its view model from Hilt,
 * collects its state and passes that snapshot, along with the view model as UI handler, to a
 * stateless content composable. The content maps the state onto a scaffold with back navigation
 * and a multiple-choice section.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSection
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionState
import com.garraro.feature.mortgageflow.compose.ScaffoldScreen

@Composable
fun AreYouVeteranScreen(model: AreYouVeteranScreenViewModel = hiltViewModel()) {
    // Delegating with `by` means each new state emission recomposes the content below.
    val state by model.state.collectAsState()
    // The view model doubles as the UI handler, so back, option and error events all go to it.
    AreYouVeteranScreenContent(state, model)
}

@Composable
internal fun AreYouVeteranScreenContent(
    state: AreYouVeteranScreenState,
    uiHandler: AreYouVeteranScreenUiHandler,
) {
    ScaffoldScreen(
        onBack = uiHandler::onBackClicked,
        progress = state.progress,
    ) {
        // showErrorDialog feeds hasError, so the section shows errorTitle exactly while that flag
        // is true.
        MultipleChoiceSection(
            MultipleChoiceSectionState(
                question = state.title,
                subtitle = state.subtitle,
                options = state.optionList,
                selectedIndex = state.selectedIndex,
                hasError = state.showErrorDialog,
                errorTitle = state.errorTitle,
            ),
            uiHandler = uiHandler,
        )
    }
}

@Composable
fun AreYouVeteranScreenPreview(@PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        // Uses fixed text and the no-op handler, so it needs no view model or resources, and taps
        // do nothing.
        AreYouVeteranScreenContent(
            AreYouVeteranScreenState(
                title = "Are you a veteran or active member of the military?",
                optionList = listOf(
                    "Yes",
                    "No",
                ),
            ),
            AreYouVeteranScreenUiHandler.trivial,
        )
    }
}
