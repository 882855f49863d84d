/*
 * Shows the estimate section only when the view model's showRedfinEstimate flag is set. In that
 * case it passes the view model's uiState, the view model itself as the UI handler, and its
 * bouncer to an overload that takes them as parameters. That overload draws a divider, then
 * chooses by UiState: a centered spinner while loading, the full section body once data has
 * loaded, and nothing for any other state.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.garraro.android.core.feature.ldp.redfinEstimate.viewModel.RedfinEstimateUiHandler
import com.garraro.android.core.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.colorTeal700

@Composable
fun RedfinEstimateSectionUI(
    viewModel: RedfinEstimateViewModel
) {
    // When the flag is false nothing is emitted at all, not even the divider.
    if (viewModel.showRedfinEstimate) {
        RedfinEstimateSectionUI(
            redfinEstimateState = viewModel.uiState,
            uiHandler = viewModel,
            bouncer = viewModel.bouncer
        )
    }
}

/**
 * Works only from its arguments, so it never reads the view model directly.
 */
@Composable
fun RedfinEstimateSectionUI(
    redfinEstimateState: UiState<RedfinEstimateViewModel.RedfinEstimateState>,
    uiHandler: RedfinEstimateUiHandler,
    bouncer: Bouncer
) {
    Column {
        Divider()
        Column(Modifier.fillMaxWidth()) {
            // Only Loading and DataLoaded produce content; any other state leaves an empty column
            // under the divider.
            when (redfinEstimateState) {
                is UiState.Loading -> {
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .testTag("TourInsightsTestTags.LOADING_INDICATOR"),
                            color = colorTeal700
                        )
                    }
                }
                is UiState.DataLoaded -> {
                    // Keyed on Unit, so it runs once each time this branch enters composition. New
                    // data arriving while already loaded does not fire it again, but Loading
                    // followed by DataLoaded does.
                    LaunchedEffect(Unit) {
                        uiHandler.trackSectionImpression()
                    }
                    // Each field of the loaded data is passed on as its own argument, and the
                    // handler and bouncer go along with them.
                    RedfinEstimateSectionBody(
                        imageUrl = redfinEstimateState.data.imageUrl,
                        hasRedfinEstimate = redfinEstimateState.data.hasRedfinEstimate,
                        listingPrice = redfinEstimateState.data.listingPrice,
                        predictedValue = redfinEstimateState.data.redfinEstimate,
                        compSummary = redfinEstimateState.data.redfinEstimateSummary,
                        priceDifferenceString = redfinEstimateState.data.redfinEstimatePriceDifferenceString,
                        priceDifference = redfinEstimateState.data.redfinEstimatePriceDifference,
                        lastSoldYear = redfinEstimateState.data.lastSoldYear,
                        beds = redfinEstimateState.data.beds,
                        baths = redfinEstimateState.data.baths,
                        sqft = redfinEstimateState.data.sqft,
                        pricePerSqft = redfinEstimateState.data.pricePerSqft,
                        pricePerSqftString = redfinEstimateState.data.pricePerSqftString,
                        comps = redfinEstimateState.data.comparableHomes,
                        uiHandler = uiHandler,
                        bouncer = bouncer,
                        avmData = redfinEstimateState.data.avmData,
                        avmHistoricalDataV2 = redfinEstimateState.data.avmHistoricalDataV2,
                        selectedMonthInGraph = redfinEstimateState.data.selectedMonthInGraph,
                    )
                }
                else -> {}
            }
        }
    }
}
