/*
 * Draws the flood-factor screen from a view model's UI state, then picks a sub-screen for the
 * loaded state's variant. The public overload reads `viewModel.uiState`. On DataLoaded it hands
 * the data and the view model's handlers to the internal overload. On Error it shows an error
 * screen that can only close. The internal overload switches on FloodFactorOverviewState, and a
 * no-op wrapper lets a sample render any variant without a view model.
 */
package com.garraro.android.feature.climateFactor.flood.compose

import androidx.compose.runtime.Composable
import com.garraro.android.feature.climateFactor.flood.viewModel.FloodRiskComposeViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.viewmodel.UiState

@Composable
fun FloodFactorOverview(viewModel: FloodRiskComposeViewModel) {
    // Any UiState other than DataLoaded or Error draws nothing at all.
    when (val uiState = viewModel.uiState) {
        is UiState.DataLoaded -> {
            // Handlers go in as method references bound to this view model, so the state-driven
            // overload below never touches the view model itself.
            FloodFactorOverview(
                state = uiState.data,
                onClose = viewModel::onClose,
                onTabSelected = viewModel::onTabSelected,
                onFloodDataLinkClick = viewModel::onFloodDataLinkClick,
                onFloodSmartLinkClick = viewModel::onFloodSmartLinkClick,
                onFloodInsuranceQuoteLinkClick = viewModel::onFloodInsuranceQuoteLinkClick,
                onSummaryInfoClick = viewModel::onSummaryInfoClick,
                onTimelineInfoClick = viewModel::onTimelineInfoClick,
                onFemaInfoClick = viewModel::onFemaInfoClick,
                onInsuranceInfoClick = viewModel::onInsuranceInfoClick,
            )
        }
        is UiState.Error -> {
            // The error screen receives only the close handler.
            FloodFactorErrorScreen(viewModel::onClose)
        }
        else -> { /* do nothing */ }
    }
}

@Composable
internal fun FloodFactorOverview(
    state: FloodFactorOverviewState,
    onClose: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onFloodDataLinkClick: () -> Unit,
    onFloodSmartLinkClick: () -> Unit,
    onFloodInsuranceQuoteLinkClick: () -> Unit,
    onSummaryInfoClick: () -> Unit,
    onTimelineInfoClick: () -> Unit,
    onFemaInfoClick: () -> Unit,
    onInsuranceInfoClick: () -> Unit,
) {
    // Only Details gets the selected tab index, resources and the tab and link callbacks; each
    // info variant gets onClose alone.
    when (state) {
        is FloodFactorOverviewState.Details -> FloodFactorDetailSection(
            selectedTab = state.selectedFactorTitleIndex,
            resources = state.resources,
            onClose = onClose,
            onTabSelected = onTabSelected,
            onFloodDataLinkClick = onFloodDataLinkClick,
            onFloodSmartLinkClick = onFloodSmartLinkClick,
            onFloodInsuranceQuoteLinkClick = onFloodInsuranceQuoteLinkClick,
            onSummaryInfoClick = onSummaryInfoClick,
            onTimelineInfoClick = onTimelineInfoClick,
            onFemaInfoClick = onFemaInfoClick,
            onInsuranceInfoClick = onInsuranceInfoClick,
        )
        is FloodFactorOverviewState.SummaryInfo -> FloodFactorSummaryInfoScreen(onClose = onClose)
        is FloodFactorOverviewState.TimelineInfo -> FloodFactorTimelineInfoScreen(onClose = onClose)
        is FloodFactorOverviewState.FemaInfo -> FloodFactorFemaInfoScreen(onClose = onClose)
        is FloodFactorOverviewState.InsuranceInfo -> FloodFactorInsuranceInfoScreen(onClose = onClose)
    }
}

@Composable
internal fun FloodFactorOverviewSection(
    state: FloodFactorOverviewState,
) {
    // The nine empty lambdas fill onClose through onInsuranceInfoClick in parameter order, so
    // every interaction does nothing.
    FloodFactorOverview(state, {}, {}, {}, {}, {}, {}, {}, {}, {})
}

@Composable
private fun SampleOverviewScreen() {
    BPRedfinTheme {
        // SummaryInfo is referenced without arguments, so this sample needs no data.
        FloodFactorOverviewSection(FloodFactorOverviewState.SummaryInfo)
    }
}
