/*
 * Shows the ask-an-agent premier card on a listing details screen, picking what to draw from view
 * model state. The view model overload reads the state and handler methods from AaqLdpViewModel
 * and passes them to the state overload, which draws only for loaded Premier data. The wrapper
 * overload reads a nested view model from the wrapper state and calls AgentCardPremierUI directly.
 * The handlers cover impression, header click, submit and phone call. A sample premier state with
 * agent stats is built at the end.
 */
package com.garraro.android.core.feature.ldp.aaq.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.domain.PremierLdpUseCase
import com.garraro.android.core.feature.ldp.aaq.viewModels.AaqLdpViewModel
import com.garraro.android.core.feature.ldp.compose.AgentCardPremierUI
import com.garraro.android.core.listingdetails.viewmodel.PremierAgentCardWrapperState
import com.garraro.android.core.listingdetails.viewmodel.PremierAgentCardWrapperViewModel
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.agent.AgentStatDisplayGroup
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme

/**
 * Draws nothing until the wrapper state is Loaded and carries a non-null view model. Unlike the
 * state overload, it passes that view model's state to AgentCardPremierUI without checking which
 * variant it holds.
 */
@Composable
fun AgentCardUI(
    modifier: Modifier = Modifier,
    model: PremierAgentCardWrapperViewModel = viewModel()
) {
    // The state is read once per composition, so a new wrapper state reaches this code only
    // through recomposition.
    val agentCardWrapperState = model.item

    if(agentCardWrapperState is PremierAgentCardWrapperState.Loaded){
        val aaqViewModel = agentCardWrapperState.viewModel

        // A Loaded wrapper with a null view model renders nothing, the same as any other wrapper
        // state.
        aaqViewModel?.let { viewModel ->
            val uiState = viewModel.uiState
            AgentCardPremierUI(
                modifier = modifier,
                uiState = uiState,
                onDisplay = viewModel::onAaqImpression,
                onAaqHeaderClick = viewModel::onAaqHeaderClick,
                onAaqSubmitClick = viewModel::onAaqSubmitClick,
                onAaqPhoneCallClick = viewModel::onAaqPhoneCallClick,
            )
        }
    }
}

/**
 * Passes the view model's state and method references to the state overload below, so the variant
 * choice is made there.
 */
@Composable
fun AgentCardUI(
    modifier: Modifier = Modifier,
    viewModel: AaqLdpViewModel
) {
    val uiState = viewModel.uiState

    AgentCardUI(
        modifier = modifier,
        state = uiState,
        onDisplay = viewModel::onAaqImpression,
        onAaqHeaderClick = viewModel::onAaqHeaderClick,
        onAaqSubmitClick = viewModel::onAaqSubmitClick,
        onAaqPhoneCallClick = viewModel::onAaqPhoneCallClick
    )
}

/**
 * Only loaded Premier data draws the card. Any UiState other than DataLoaded, such as a state
 * still loading, draws nothing.
 */
@Composable
fun AgentCardUI(
    modifier: Modifier = Modifier,
    state: UiState<AaqLdpViewModel.State>,
    onDisplay: () -> Unit,
    onAaqHeaderClick: () -> Unit,
    onAaqSubmitClick: () -> Unit,
    onAaqPhoneCallClick: () -> Unit
) {
    if(state is UiState.DataLoaded){
        when (state.data) {
            is AaqLdpViewModel.State.Premier -> {
                // The whole DataLoaded state is passed on, not just state.data, so the card
                // receives its Premier data wrapped in the state.
                AgentCardPremierUI(
                    modifier = modifier,
                    uiState = state,
                    onDisplay = onDisplay,
                    onAaqHeaderClick = onAaqHeaderClick,
                    onAaqSubmitClick = onAaqSubmitClick,
                    onAaqPhoneCallClick = onAaqPhoneCallClick
                )
            }
            is AaqLdpViewModel.State.Standard -> {
                // Nothing is shown for Standard listings
            }
            is AaqLdpViewModel.State.Builder -> {
                // Nothing is shown for Builder listings
            }
        }
    }

}

@Preview
@Composable
private fun SampleAgentCardPremierUI() {
    BPRedfinTheme {
    }
}

@Preview
@Composable
private fun SampleAgentCardPremierHiddenUI() {
    BPRedfinTheme {
    }
}

@Preview
@Composable
private fun SampleAgentCardBuilderUI() {
    BPRedfinTheme {
    }
}

@Preview
@Composable
private fun SampleAgentCardStandardUI() {
    BPRedfinTheme {
    }
}

/**
 * Built once at top level through run. It is a PremierLdpUseCase.AaqState.Premier, not the
 * AaqLdpViewModel.State.Premier checked in the when above.
 */
val samplePremierAaqState = run {
    val askAnAgentResult = AskAnAgentResult(

    )
    // Four stat entries under a single group label. The value strings are already formatted text,
    // so none are computed here.
    val agentStatDisplayGroupSamples = AgentStatDisplayGroup(
        groupLabel = "PAST YEAR",
        statDisplayList = listOf(
            AgentStatDisplayGroup.AgentStatDisplay(title = "Deals", value = "31"),
            AgentStatDisplayGroup.AgentStatDisplay(title = "Volume", value = "$36.9M"),
            AgentStatDisplayGroup.AgentStatDisplay(title = "Highest Price", value = "$1.2M"),
            AgentStatDisplayGroup.AgentStatDisplay(title = "Test Price", value = "$1.2M"),
        )
    )
    PremierLdpUseCase.AaqState.Premier(
        name = "Ferdy Spinifex",
        phoneNumber = "(555) 555-0100",
        photoUrl = "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
        askAnAgentResult = askAnAgentResult,
        stats = agentStatDisplayGroupSamples
    )
}
