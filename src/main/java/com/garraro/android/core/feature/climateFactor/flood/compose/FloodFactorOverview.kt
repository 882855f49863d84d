/*
 * Shows the flood-factor screens. The view-model entry point reads the current uiState, casts
 * loaded data to FloodFactorOverviewState and passes the view model's handlers on. The
 * state-driven overload then shows either the detail section or one of four info screens, and each
 * info screen gets only onClose. An error state shows the error screen, and a wrapper can render
 * any state with every handler doing nothing.
 */
package com.garraro.android.core.feature.climateFactor.flood.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskComposeViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme

@Composable
fun FloodFactorOverview(viewModel: FloodRiskComposeViewModel) {
    // Any state other than loaded data or an error, such as loading, emits no UI.
    when (val uiState = viewModel.uiState) {
        is UiState.DataLoaded<*> -> {
            FloodFactorOverview(
                state = uiState.data as FloodFactorOverviewState,
                onClose = viewModel::onClose,
                onTabSelected = viewModel::onTabSelected,
                onFloodDataLinkClick = viewModel::onFloodDataLinkClick,
                onFloodSmartLinkClick = viewModel::onFloodSmartLinkClick,
                onFloodInsuranceQuoteLinkClick = viewModel::onFloodInsuranceQuoteLinkClick,
                onSummaryInfoClick = viewModel::onSummaryInfoClick,
                onTimelineInfoClick = viewModel::onTimelineInfoClick,
                onFemaInfoClick = viewModel::onFemaInfoClick,
                onInsuranceInfoClick = viewModel::onInsuranceInfoClick
            )
        }
        is UiState.Error -> {
            // The error screen's close action goes to the same view-model handler as the loaded
            // screens.
            FloodFactorErrorScreen(onClose = viewModel::onClose)
        }
        else -> Unit
    }
}

@Composable
fun FloodFactorOverview(
    state: FloodFactorOverviewState,
    onClose: () -> Unit,
    onTabSelected: (index: Int) -> Unit,
    onFloodDataLinkClick: () -> Unit,
    onFloodSmartLinkClick: () -> Unit,
    onFloodInsuranceQuoteLinkClick: () -> Unit,
    onSummaryInfoClick: () -> Unit,
    onTimelineInfoClick: () -> Unit,
    onFemaInfoClick: () -> Unit,
    onInsuranceInfoClick: () -> Unit
) {
    // Info states get no data, only onClose, so leaving an info screen uses the same callback as
    // closing the details.
    when (state) {
        is FloodFactorOverviewState.Details -> {
            // Arguments are positional, so their order must match FloodFactorDetailSection's
            // parameters; swapping two () -> Unit handlers would still compile.
            FloodFactorDetailSection(
                state.selectedFactorTitleIndex,
                state.resources,
                onClose,
                onTabSelected,
                onFloodDataLinkClick,
                onFloodSmartLinkClick,
                onFloodInsuranceQuoteLinkClick,
                onSummaryInfoClick,
                onTimelineInfoClick,
                onFemaInfoClick,
                onInsuranceInfoClick
            )
        }
        is FloodFactorOverviewState.SummaryInfo -> FloodFactorSummaryInfoScreen(onClose)
        is FloodFactorOverviewState.TimelineInfo -> FloodFactorTimelineInfoScreen(onClose)
        is FloodFactorOverviewState.FemaInfo -> FloodFactorFemaInfoScreen(onClose)
        is FloodFactorOverviewState.InsuranceInfo -> FloodFactorInsuranceInfoScreen(onClose)
    }
}

@Composable
fun FloodFactorOverviewSection(state: FloodFactorOverviewState) {
    // Every handler is an empty lambda, so the state renders but taps and tab changes do nothing.
    FloodFactorOverview(
        state = state,
        onClose = {},
        onTabSelected= { },
        onFloodDataLinkClick = {},
        onFloodSmartLinkClick = {},
        onFloodInsuranceQuoteLinkClick = {},
        onSummaryInfoClick = {},
        onTimelineInfoClick = {},
        onFemaInfoClick = {},
        onInsuranceInfoClick = {}
    )
}

@Preview(name = "Flood Overview", showBackground = true, widthDp = 360, heightDp = 640)
@Composable
private fun SampleOverviewScreen() {
    // The theme body is empty, so this preview draws only the themed background.
    BPRedfinTheme {
    }
}
