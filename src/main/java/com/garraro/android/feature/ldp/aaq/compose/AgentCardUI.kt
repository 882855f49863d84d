/*
 * Shows the agent card for a listing, driven by an AaqLdpViewModel. The first overload wires the
 * view model's state and event handlers into a stateless overload. The stateless overload draws
 * the premier card only when the state is loaded and holds Premier data; every other case draws
 * nothing. The previews call the stateless overload inside the app theme with no-op callbacks, one
 * preview per state variant.
 */
package com.garraro.android.feature.ldp.aaq.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.domain.PremierLdpUseCase
import com.garraro.android.feature.ldp.aaq.viewModels.AaqLdpViewModel
import com.garraro.android.feature.ldp.compose.AgentCardPremierUI
import com.garraro.android.model.AskAnAgentResult
import com.garraro.android.model.agent.AgentStatDisplayGroup
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.viewmodel.UiState

/**
 * Binds the view model's handlers as function references, so the stateless overload and the
 * previews never need a view model.
 */
@Composable
fun AgentCardUI(modifier: Modifier = Modifier, viewModel: AaqLdpViewModel) {
    AgentCardUI(
        modifier,
        viewModel.uiState,
        onDisplay = viewModel::onAaqImpression,
        onAaqHeaderClick = viewModel::onAaqHeaderClick,
        onAaqSubmitClick = viewModel::onAaqSubmitClick,
        onAaqPhoneCallClick = viewModel::onAaqPhoneCallClick
    )
}

/**
 * The stateless overload emits UI only for loaded Premier data; the callbacks are passed straight
 * through to AgentCardPremierUI, which decides when each one fires.
 */
@Composable
fun AgentCardUI(
    modifier: Modifier = Modifier,
    uiState: UiState<AaqLdpViewModel.State>,
    onDisplay: () -> Unit,
    onAaqHeaderClick: () -> Unit,
    onAaqSubmitClick: () -> Unit,
    onAaqPhoneCallClick: () -> Unit
) {
    // Any state that is not DataLoaded, such as loading, falls through and emits nothing, so the
    // card simply stays absent until data arrives.
    if (uiState is UiState.DataLoaded) {
        when (uiState.data) {
            is AaqLdpViewModel.State.Premier -> {
                // The whole UiState wrapper is passed on, not just the Premier data, so
                // AgentCardPremierUI reads its fields from the loaded state itself.
                AgentCardPremierUI(
                    modifier,
                    uiState,
                    onDisplay,
                    onAaqHeaderClick,
                    onAaqSubmitClick,
                    onAaqPhoneCallClick
                )
            }

            is AaqLdpViewModel.State.Builder -> {
                // no UI
            }

            is AaqLdpViewModel.State.Standard -> {}
        }
    }
}


/**
 * Previews the premier card built from the shared sample, with its other state fields left at
 * their defaults.
 */
@Preview
@Composable
private fun SampleAgentCardPremierUI() {
    RedfinTheme {
        AgentCardUI(
            uiState = UiState.DataLoaded(AaqLdpViewModel.State.Premier(samplePremierAaqState)),
            onDisplay = {},
            onAaqHeaderClick = {},
            onAaqSubmitClick = {},
            onAaqPhoneCallClick = {}
        )
    }
}

/**
 * Same sample, but with expandedSection set to None, to preview the card with no section expanded.
 */
@Preview
@Composable
private fun SampleAgentCardPremierHiddenUI() {
    RedfinTheme {
        AgentCardUI(
            uiState = UiState.DataLoaded(
                AaqLdpViewModel.State.Premier(
                    samplePremierAaqState,
                    expandedSection =
                    AaqLdpViewModel.ExpandedSection.None
                )
            ),
            onDisplay = {},
            onAaqHeaderClick = {},
            onAaqSubmitClick = {},
            onAaqPhoneCallClick = {}
        )
    }
}

/**
 * Builder data reaches the branch that emits nothing, so this preview renders empty.
 */
@Preview
@Composable
private fun SampleAgentCardBuilderUI() {
    RedfinTheme {
        AgentCardUI(
            uiState = UiState.DataLoaded(
                AaqLdpViewModel.State.Builder(
                    listingId = "1234"
                )
            ),
            onDisplay = {},
            onAaqHeaderClick = {},
            onAaqSubmitClick = {},
            onAaqPhoneCallClick = {}
        )
    }
}

/**
 * Standard data also draws nothing, so this preview is empty as well.
 */
@Preview
@Composable
private fun SampleAgentCardStandardUI() {
    RedfinTheme {
        AgentCardUI(
            uiState = UiState.DataLoaded(AaqLdpViewModel.State.Standard),
            onDisplay = {},
            onAaqHeaderClick = {},
            onAaqSubmitClick = {},
            onAaqPhoneCallClick = {}
        )
    }
}

/**
 * Sample premier state shared by both premier previews; its four stats are plain display strings,
 * and the last two carry the same value.
 */
val samplePremierAaqState = PremierLdpUseCase.AaqState.Premier(
    agentName = "Alex Example",
    agentPhone = "(555) 010-0123",
    agentPhoto = "https://upload.wikimedia.org/wikipedia/commons/thumb/2/2b/Spinifex_Pigeon_0A2A1585.jpg/2560px-Spinifex_Pigeon_0A2A1585.jpg",
    formInfo = AskAnAgentResult(),
    stats = AgentStatDisplayGroup(
        heading = "PAST YEAR",
        values = listOf(
            AgentStatDisplayGroup.AgentStatDisplay(
                "Deals",
                "31"
            ),
            AgentStatDisplayGroup.AgentStatDisplay(
                "Volume",
                "$36.9M"
            ),
            AgentStatDisplayGroup.AgentStatDisplay(
                "Highest Price",
                "$1.2M"
            ),
            AgentStatDisplayGroup.AgentStatDisplay(
                "Test Price",
                "$1.2M"
            ),
        )
    )
)
