/*
 * Shows a seller's tour history screen in Compose. The first overload reads the view model's UI
 * state and passes it to the second, stateless overload, so the screen can also be drawn from a
 * fixed state. The stateless version always draws a header with the tour count, then below it
 * either the tour list or a centered spinner, depending on the state. A lazily built sample
 * payload feeds the sample function at the end.
 */
package com.garraro.android.feature.sellerDashboard.compose.tours

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.domain.model.sellerDashboard.ShowingPayload
import com.garraro.android.feature.sellerDashboard.viewmodel.SellerDashboardToursViewModel
import com.garraro.android.uikit.compose.Background
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.viewmodel.UiState

@Composable
fun SellerDashboardTourUI(
    model: SellerDashboardToursViewModel = viewModel(),
    onBackArrowClick: () -> Unit,
) {
    // The delegate needs `model.uiState` to be a Compose `State`; `remember` keeps that same
    // object across recompositions, and reading it through `by` recomposes when it changes.
    val uiState by remember { model.uiState }
    SellerDashboardTourUI(
        uiState = uiState,
        onBackArrowClick = onBackArrowClick,
    )
}

@Composable
fun SellerDashboardTourUI(
    uiState: UiState<ShowingPayload>,
    onBackArrowClick: () -> Unit,
) {
    // This is null unless data has loaded, so the header shows a count of 0 while loading or in
    // any other state.
    val showings = (uiState as? UiState.DataLoaded<ShowingPayload>)?.data?.filterShowingFeedItems
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Background),
    ) {
        SellerDashboardTourHistoryHeader(
            tourCount = showings?.size ?: 0,
            onBackArrowClick = onBackArrowClick,
        )
        // Any state other than loaded or loading falls to the empty branch, which leaves only the
        // header.
        when (uiState) {
            is UiState.DataLoaded<ShowingPayload> -> {
                SellerDashboardTours(
                    filterShowingFeedItems = uiState.data.filterShowingFeedItems,
                    zoneId = uiState.data.zoneID,
                )
            }

            is UiState.Loading -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }

            else -> {}
        }
    }
}

/**
 * This is built once, on first access, and passes the stub time zone's display name as the zone
 * ID.
 */
val stubbedShowingPayload: ShowingPayload by lazy {
    ShowingPayload(
        success = true,
        filterShowingFeedItems = stubbedShowingFeedItem,
        zoneID = stubbedTimeZone.displayName,
    )
}

@Composable
private fun SampleSellerDashboardTourUI() {
    RedfinTheme {
        // A loaded state and a no-op back action, wrapped in the app theme.
        SellerDashboardTourUI(
            uiState = UiState.DataLoaded(stubbedShowingPayload),
            onBackArrowClick = {},
        )
    }
}
