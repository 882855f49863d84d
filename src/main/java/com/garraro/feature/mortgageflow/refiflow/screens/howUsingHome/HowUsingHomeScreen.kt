/*
 * Renders the refinance question about how the home is used. The entry point collects the view
 * model's state and passes it, with the view model as event handler, to a stateless layout. That
 * layout shows a back action, a progress value and a multiple-choice section. A preview shows the
 * screen inside the theme.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSection
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionState
import com.garraro.feature.mortgageflow.compose.ScaffoldScreen

/**
 * Top level Composable that accesses the viewmodel and its state, then delegates to the
 * stateless content Composable.
 */
@Composable
public fun HowUsingHomeScreen(
    model: HowUsingHomeScreenViewModel = hiltViewModel(),
) {
    // Each new state emitted by the view model recomposes the screen with that value.
    val state by model.state.collectAsState()
    // The view model itself is passed as the handler, so back presses and option events go
    // straight to it.
    HowUsingHomeScreenContent(state = state, uiHandler = model)
}

/**
 * Stateless content of the screen, driven entirely by the given state and ui handler.
 */
@Composable
private fun HowUsingHomeScreenContent(
    state: HowUsingHomeScreenState,
    uiHandler: HowUsingHomeScreenUiHandler,
) {
    // The screen state is mapped onto the section's own state type, and showErrorDialog becomes
    // the section's hasError flag.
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
        },
    )
}

@Preview
@Composable
fun HowUsingHomeScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    // The preview runs once for each Boolean the DarkModeProvider supplies, drawing the screen in
    // light or dark theme.
    PreviewBPRedfinThemeWithBackground(darkMode) {
        HowUsingHomeScreen()
    }
}
