/*
 * Shows one step of the purchase flow as a multiple-choice question. The entry composable collects
 * the view model's state flow and passes it, together with the view model as UI handler, to a
 * private content composable. That composable places a multiple-choice section inside the shared
 * scaffold, which also gets the back callback and the progress value.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.yourCreditProfile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSection
import com.garraro.feature.mortgageflow.compose.MultipleChoiceSectionState
import com.garraro.feature.mortgageflow.compose.ScaffoldScreen

@Composable
fun YourCreditProfileScreen(model: YourCreditProfileScreenViewModel = hiltViewModel()) {
    // Collection pauses while the lifecycle is below started, so the screen recomposes from new
    // state only while it is visible.
    val state by model.state.collectAsStateWithLifecycle()
    YourCreditProfileScreenContent(state, model)
}

@Composable
private fun YourCreditProfileScreenContent(
    state: YourCreditProfileScreenState,
    uiHandler: YourCreditProfileScreenUiHandler
) {
    // Each screen-state field is copied into the section state, so a new field on the screen state
    // only reaches the section if it is added here.
    ScaffoldScreen(uiHandler::onBackClicked, state.progress) {
        MultipleChoiceSection(
            MultipleChoiceSectionState(
                title = state.title,
                subtitle = state.subtitle,
                optionList = state.optionList,
                selectedIndex = state.selectedIndex,
                showErrorDialog = state.showErrorDialog,
                errorTitle = state.errorTitle
            ), uiHandler
        )
    }
}

@Composable
@PreviewLightDark
fun YourCreditProfileScreenPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        YourCreditProfileScreen()
    }
}
