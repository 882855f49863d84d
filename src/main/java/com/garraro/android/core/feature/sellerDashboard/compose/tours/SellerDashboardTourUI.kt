/*
 * Renders the seller dashboard tour history screen from a UiState of ShowingPayload, with a header
 * that shows a tour count above either the tour list or a loading spinner. The view-model overload
 * reads uiState from SellerDashboardToursViewModel and passes it to the stateless overload, which
 * holds all the layout logic. The preview drives the stateless overload with a stubbed payload.
 */
package com.garraro.android.core.feature.sellerDashboard.compose.tours

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.feature.sellerDashboard.viewmodel.SellerDashboardToursViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.sellerDashboard.ShowingPayload
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme

/**
 * The stub payload is built once, on first access, from the stubbed feed items and time zone, and
 * is used by the preview below.
 */
internal val stubbedShowingPayload by lazy {
    ShowingPayload(
        showingsEnabled = true,
        showingFeedItems = stubbedShowingFeedItem,
        timezoneId = stubbedTimeZone.timeZoneIdString
    )
}

@Composable
internal fun SellerDashboardTourUI(
    model: SellerDashboardToursViewModel = viewModel(),
    onBackArrowClick: () -> Unit
){
    // The state stays in the view model, and this overload only forwards the current uiState and
    // the click callback.
    SellerDashboardTourUI(
        uiState = model.uiState,
        onBackArrowClick = onBackArrowClick
    )
}

@Composable
internal fun SellerDashboardTourUI(
    uiState: UiState<ShowingPayload>,
    onBackArrowClick: () -> Unit
){
    // The count comes from the same filterShowingFeedItems list that SellerDashboardTours
    // receives, so the header number matches the rows shown. It is 0 while loading and in any
    // other state.
    val tourHistoryCount: Int =
        if (uiState is UiState.DataLoaded) uiState.data.filterShowingFeedItems.size
        else 0

    Surface(
        color = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextPrimary
    ){
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SellerDashboardTourHistoryHeader(
                tourHistoryCount = tourHistoryCount,
                onBackArrowClick = onBackArrowClick
            )
            // Any state other than DataLoaded or Loading shows only the header.
            when (uiState) {
                is UiState.DataLoaded -> {
                    SellerDashboardTours(
                        showingFeedItems = uiState.data.filterShowingFeedItems,
                        zoneID=uiState.data.zoneID
                    )
                }
                is UiState.Loading -> {
                    // The Box fills the space below the header, and the spinner's own
                    // align(Center) overrides the Box's TopStart alignment.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
                else -> {}
            }

        }
    }
}

// Region: Sample
@Preview(
    name = "SellerDashboardTourUI Theme: Late Night",
    showBackground = true,
    widthDp = 360,
    heightDp = 940
)
@Composable
private fun SampleSellerDashboardTourUI() {
    // The preview is wrapped in BPRedfinTheme because the screen takes its surface colors from
    // colorTheme.
    BPRedfinTheme {
        SellerDashboardTourUI(
            uiState = UiState.DataLoaded(stubbedShowingPayload),
            onBackArrowClick = {}
        )
    }
}
// Endregion: Sample
