/*
 * Renders the builder form flow. The view-model entry point unwraps loaded data and hands it, with
 * the view model as handler, to the state-based overload. That overload shows either the details
 * form or the submitted screen. The samples feed fixed details states through a no-op handler
 * inside the theme.
 */
package com.garraro.android.core.feature.ldp.builderAaqForm.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.garraro.android.core.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase
import com.garraro.android.core.feature.ldp.builderAaqForm.domain.BuilderAaqFormUseCase.State
import com.garraro.android.core.feature.ldp.builderAaqForm.viewModels.BuilderAaqFormUiHandler
import com.garraro.android.core.feature.ldp.builderAaqForm.viewModels.BuilderAaqFormViewModel
import com.garraro.android.core.feature.ldp.builderAaqForm.viewModels.trivialBuilderAaqFormUiHandler
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * Composes nothing while uiState is not DataLoaded or its data is null, because the safe-call
 * chain stops there.
 */
@Composable
fun BuilderAaqFormOverview(viewModel: BuilderAaqFormViewModel) =
    (viewModel.uiState as? UiState.DataLoaded)?.data?.run {
        // The view model itself is passed as the UI handler.
        BuilderAaqFormOverview(this, viewModel)
    }

/**
 * Remembering the onClose reference keyed on uiHandler keeps it stable across recompositions until
 * the handler changes.
 */
@Composable
fun BuilderAaqFormOverview(state: State, uiHandler: BuilderAaqFormUiHandler) =
    when (state) {
        is State.Details -> BuilderAaqFormScreen(state.formState, state.resources, uiHandler)

        is State.Submitted -> BuilderAaqFormSubmittedScreen(
            state.resources,
            onClose = remember(uiHandler) { uiHandler::onClose }
        )
    }

// region Samples
/**
 * Renders the overview for the given state with a UI handler that does nothing.
 */
@Composable
private fun BuilderAaqFormOverviewSection(state: BuilderAaqFormUseCase.State) =
    BuilderAaqFormOverview(state, trivialBuilderAaqFormUiHandler)

/**
 * Preview sample built from the signed-in details state.
 */
@Composable
private fun SampleOverviewSignedInScreen() = Sample(stateDetailsSignedIn)

/**
 * Preview sample built from the signed-out details state.
 */
@Composable
private fun SampleOverviewSignedOutScreen() = Sample(stateDetailsSignedOut)

/**
 * Shows the overview section for the given details state inside the Redfin theme.
 */
@Composable
private fun Sample(state: State.Details) =
    BPRedfinTheme(true) {
        BuilderAaqFormOverviewSection(state)
    }
// endregion
