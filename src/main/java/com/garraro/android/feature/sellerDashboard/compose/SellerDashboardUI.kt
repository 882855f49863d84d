/*
 * Renders the seller dashboard screen with Jetpack Compose. The first overload reads the view
 * model's `uiState` and passes it to a stateless overload. That overload always draws the toolbar,
 * then chooses content by state: a spacer and the loaded layout for `DataLoaded`, a centered
 * spinner for `Loading`, or a one-shot callback for a `ShowSellerDashboardWebview` state. In the
 * loaded layout the header and divider stay fixed while the stats card and action list scroll
 * beneath them. The preview sends stubbed data through the same stateless overload, so it needs no
 * view model.
 */
package com.garraro.android.feature.sellerDashboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.R
import com.garraro.android.feature.sellerDashboard.viewmodel.SellerDashboardAction
import com.garraro.android.feature.sellerDashboard.viewmodel.SellerDashboardInfo
import com.garraro.android.feature.sellerDashboard.viewmodel.SellerDashboardViewModel
import com.garraro.android.feature.sellerDashboard.viewmodel.ShowSellerDashboardWebview
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.color200
import com.garraro.android.uikit.compose.screenPadding
import com.garraro.android.viewmodel.UiState

/**
 * Built on first read from the three stubbed values and reused after that; the preview below reads
 * it to render a loaded dashboard.
 */
val stubbedSellerDashboardInfo by lazy {
    SellerDashboardInfo(
        stubbedSellerHomeInfo,
        stubbedSellerHomeStats,
        stubbedSellerDashboardActions
    )
}

@Composable
fun SellerDashboardUI(
    sellerDashboardViewModel: SellerDashboardViewModel = viewModel(),
    onBackClick: () -> Unit,
    onPublicViewClicked: () -> Unit,
    onActionClicked: (SellerDashboardAction) -> Unit,
    onShowWebView: (ShowSellerDashboardWebview) -> Unit
) {
    // `remember` keeps the same State object across recompositions. Reading it through `by` makes
    // this composable recompose each time the view model publishes a new state.
    val uiState by remember { sellerDashboardViewModel.uiState }
    // Delegates to the stateless overload, which can also be driven directly with any `UiState`,
    // as the preview does.
    SellerDashboardUI(uiState, onBackClick, onPublicViewClicked, onActionClicked, onShowWebView)
}

@Composable
fun SellerDashboardUI(
    uiState: UiState<SellerDashboardInfo>,
    onBackClick: () -> Unit,
    onPublicViewClicked: () -> Unit,
    onActionClicked: (SellerDashboardAction) -> Unit,
    onShowWebView: (ShowSellerDashboardWebview) -> Unit
) {
    Column(
        modifier = Modifier
            .background(background)
            .fillMaxSize()
    ) {
        SellerDashboardToolbar(R.string.seller_dashboard_toolbar_title, Modifier.padding(start = screenPadding, top = screenPadding), onBackClick)
        // Any state not matched below falls into the empty `else` branch and leaves only the
        // toolbar on screen.
        when (uiState) {
            is UiState.DataLoaded -> {
                // Adds 36dp of space between the toolbar and the loaded content; the other
                // branches have no such gap.
                Spacer(Modifier.size(36.dp))
                SellerDashboardLoadedUI(uiState.data, onPublicViewClicked, onActionClicked)
            }
            is UiState.Loading -> {
                // Fills the rest of the column so the spinner centers in the space below the
                // toolbar.
                Box(Modifier.fillMaxSize()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
            is ShowSellerDashboardWebview -> {
                // Runs once per uiState value, not again on each recomposition; only the toolbar is
                // drawn beneath it.
                LaunchedEffect(uiState) {
                    onShowWebView(uiState)
                }
            }
            else -> {}
        }
    }
}

@Composable
private fun SellerDashboardLoadedUI(
    info: SellerDashboardInfo,
    onPublicViewClicked: () -> Unit,
    onActionClicked: (SellerDashboardAction) -> Unit
) {
    Column(
        modifier = Modifier
            .background(color200)
            .fillMaxSize()
    ) {
        SellerDashboardHeader(info.sellerHomeInfo, onPublicViewClicked)
        // A full-width box 1dp high, drawn in gray, acts as a divider between the fixed header and
        // the scrolling content.
        Box(
            Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.redfin_gray_10))
                .size(1.dp)
        )
        // Only this inner column scrolls, so the header and divider above it stay in place while
        // stats and actions move.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(Modifier.size(16.dp))
            SellerDashboardStatsCard(info.sellerHomeStats)
            Spacer(Modifier.size(8.dp))
            SellerDashboardAction(info.sellerDashboardActions, onActionClicked)
        }
    }
}

/**
 * Shows the loaded state with stubbed data and no-op callbacks, so the webview and back actions do
 * nothing here.
 */
@Preview(showSystemUi = true)
@Composable
private fun SampleSellerDashboardUI() {
    RedfinTheme {
        SellerDashboardUI(
            UiState.DataLoaded(stubbedSellerDashboardInfo),
            onBackClick = {},
            onPublicViewClicked = {},
            onActionClicked = {},
            onShowWebView = {}
        )
    }
}
