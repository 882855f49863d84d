/*
 * Renders the when-to-buy question screen. The public entry gets a Hilt view model, collects its
 * state and passes the state and the model, acting as UI handler, to a stateless content
 * composable, which draws a multiple-choice section inside a scaffold and can add a disclaimer
 * dialog on top.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.whenToBuy

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel

import com.garraro.android.core.compose.mortgage.RocketAfbaDisclaimerDialog
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSection
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionState
import com.garraro.feature.mortgageflow.compose.ScaffoldScreen

@Composable
fun WhenToBuyScreen(
    model: WhenToBuyScreenViewModel = hiltViewModel()
) {
    // Each new emission from the model's state flow recomposes the content below.
    val state by model.state.collectAsState()

    WhenToBuyScreenContent(
        state = state,
        uiHandler = model
    )
}

@Composable
internal fun WhenToBuyScreenContent(
    state: WhenToBuyScreenState,
    uiHandler: WhenToBuyScreenUiHandler
) {

    if (state.showAfbaDialog) {
        // Drawn next to the scaffold rather than in place of it, so the question stays underneath
        // while the dialog is open.
        RocketAfbaDisclaimerDialog(uiHandler)
    }

    ScaffoldScreen(
        onBack = uiHandler::onBackClicked,
        progress = state.progress
    ) {
        // The selected index and error flag come straight from screen state, so a tap must go
        // through uiHandler and back before the highlight changes.
        MultipleChoiceSection(
            MultipleChoiceSectionState(
                question = state.title,
                subtitle = state.subtitle,
                options = state.optionList,
                selectedIndex = state.selectedIndex,
                optionsAreCommitted = true,
                hasError = state.showErrorDialog,
                errorTitle = state.errorTitle
            ),
            uiHandler
        )
    }
}

@Composable
fun WhenToBuyScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        WhenToBuyScreen()
    }
}
