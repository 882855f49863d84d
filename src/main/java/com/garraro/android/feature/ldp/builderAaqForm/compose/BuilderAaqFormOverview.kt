/*
 * Renders the builder Aaq form from view-model state. The view-model overload unwraps loaded data
 * and hands it, with the view model acting as the UI handler, to the state overload. That overload
 * picks the screen from the state's subtype. The sample composables feed fixed Details states
 * through the same path inside the theme.
 */
package com.garraro.android.feature.ldp.builderAaqForm.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.garraro.android.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase
import com.garraro.android.feature.ldp.builderAaqForm.viewModels.BuilderAaqFormUiHandler
import com.garraro.android.feature.ldp.builderAaqForm.viewModels.BuilderAaqFormViewModel
import com.garraro.android.feature.ldp.builderAaqForm.viewModels.trivialBuilderAaqFormUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.viewmodel.UiState

@Composable
fun BuilderAaqFormOverview(viewModel: BuilderAaqFormViewModel) {
    val uiState = viewModel.uiState

    // Loading or any other non-DataLoaded state draws nothing here.
    if (uiState is UiState.DataLoaded) {
        // The view model is passed as the uiHandler, so it must implement BuilderAaqFormUiHandler.
        BuilderAaqFormOverview(uiState.data, viewModel)
    }
}

@Composable
fun BuilderAaqFormOverview(
    state: BuilderAaqFormUseCase.State,
    uiHandler: BuilderAaqFormUiHandler
) {
    // Subtypes other than Details and Submitted draw nothing.
    when (state) {
        is BuilderAaqFormUseCase.State.Details -> BuilderAaqFormScreen(
            formState = state.formState,
            resources = state.resources,
            uiHandler = uiHandler
        )
        is BuilderAaqFormUseCase.State.Submitted -> BuilderAaqFormSubmittedScreen(
            resources = state.resources,
            onClose = uiHandler::onClose
        )
        else -> {}
    }
}

@Composable
private fun BuilderAaqFormOverviewSection(
    state: BuilderAaqFormUseCase.State
) {
    // trivialBuilderAaqFormUiHandler stands in for the view model, so this needs no view model
    // instance.
    BuilderAaqFormOverview(
        state = state,
        uiHandler = trivialBuilderAaqFormUiHandler
    )
}

@Composable
private fun SampleOverviewSignedInScreen() {
    Sample(stateDetailsSignedIn)
}

@Composable
private fun SampleOverviewSignedOutScreen() {
    Sample(stateDetailsSignedOut)
}

@Composable
private fun Sample(details: BuilderAaqFormUseCase.State.Details) {
    // Wrapping in the theme and a colorGray0 box gives the sample screens their colors and
    // backdrop.
    BPRedfinTheme {
        Box(
            modifier = Modifier.background(color = colorGray0),
            contentAlignment = Alignment.TopStart
        ) {
            BuilderAaqFormOverviewSection(
                state = details
            )
        }
    }
}
