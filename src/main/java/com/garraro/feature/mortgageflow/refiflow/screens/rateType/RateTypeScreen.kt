/*
 * Shows the refinance rate-type question by reading the view model's state and passing it, with
 * the view model as the event handler, to a stateless content function. The content function maps
 * the state fields onto a multiple-choice section inside a scaffold with back handling and
 * progress, and adds the disclaimer dialog when the state asks for it. The preview draws only the
 * multiple-choice section, with fixed strings and a handler that does nothing, once for each
 * dark-mode value.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel

import com.garraro.android.core.compose.mortgage.RocketAfbaDisclaimerDialog
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSection
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionState
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionUiHandler
import com.garraro.feature.mortgageflow.compose.ScaffoldScreen

@Composable
fun RateTypeScreen(model: RateTypeScreenViewModel = hiltViewModel()) {
    // collectAsState makes this function recompose whenever the view model emits new state, and
    // .value reads the current snapshot.
    val state = model.state.collectAsState().value
    // The view model itself is passed as the handler, so its type must implement
    // RateTypeScreenUiHandler.
    RateTypeScreenContent(state = state, uiHandler = model)
}

@Composable
internal fun RateTypeScreenContent(state: RateTypeScreenState, uiHandler: RateTypeScreenUiHandler) {
    // The dialog is drawn in addition to the scaffold, not in place of it.
    if (state.showAfbaDialog) {
        RocketAfbaDisclaimerDialog(uiHandler = uiHandler)
    }

    ScaffoldScreen(
        onBack = uiHandler::onBackClicked,
        progress = state.progress,
    ) {
        // The section is always marked optional, and its error flag comes from showErrorDialog.
        MultipleChoiceSection(
            state = MultipleChoiceSectionState(
                question = state.title,
                subtitle = state.subtitle,
                options = state.optionList,
                selectedIndex = state.selectedIndex,
                isOptionalSection = true,
                hasError = state.showErrorDialog,
                errorTitle = state.errorTitle,
            ),
            uiHandler = uiHandler
        )
    }
}

@Preview
@Composable
fun RateTypeScreenPreview(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean,
) = PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
    // The preview builds the state inline without a view model, and also passes that state to the
    // section.
    MultipleChoiceSectionState(
        question = "Title",
        subtitle = "Subtitle",
        options = listOf("Simple1", "Simple2", "Simple3"),
        selectedIndex = null,
        isOptionalSection = true,
        hasError = false,
        errorTitle = "error",
    ).also { state ->
        MultipleChoiceSection(
            state = state,
            uiHandler = MultipleChoiceSectionUiHandler.trivial,
        )
    }
}
