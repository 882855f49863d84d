/*
 * Renders a seller dashboard screen in Jetpack Compose from a UiState holding SellerDashboardInfo.
 * The view-model overload reads model.uiState and hands everything to the state-driven overload.
 * That overload always draws the toolbar, then picks the content by state: loaded data, a centered
 * spinner, or a one-time hand-off to the web view callback. Any other state leaves the area below
 * the toolbar empty. Loaded content keeps a header and divider fixed above a scrolling column of
 * stats and actions, and a preview renders that layout from stubbed data without a view model.
 */
package com.garraro.android.core.feature.sellerDashboard.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.feature.sellerDashboard.viewmodel.SellerDashboardAction
import com.garraro.android.core.feature.sellerDashboard.viewmodel.SellerDashboardInfo
import com.garraro.android.core.feature.sellerDashboard.viewmodel.SellerDashboardViewModel
import com.garraro.android.core.feature.sellerDashboard.viewmodel.ShowSellerDashboardWebview
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.screenPadding

/**
 * Built on first access and then reused; it joins the stubbed home info, stats and actions into
 * one object for the preview below.
 */
val stubbedSellerDashboardInfo: SellerDashboardInfo by lazy {
    SellerDashboardInfo(
        sellerHomeInfo = stubbedSellerHomeInfo,
        sellerHomeStats = stubbedSellerHomeStats,
        sellerDashboardActions = stubbedSellerDashboardActions,
    )
}

/**
 * When no model is passed, viewModel() supplies one scoped to the current owner; only its uiState
 * is used here.
 */
@Composable
fun SellerDashboardUI(
    model: SellerDashboardViewModel = viewModel(),
    onBackClick: () -> Unit,
    onPublicViewClicked: () -> Unit,
    onActionClicked: (action: SellerDashboardAction) -> Unit,
    onShowWebView: (uiState: ShowSellerDashboardWebview) -> Unit,
) {
    // Resolves to the overload below because the first argument is named uiState, so all rendering
    // logic lives in one place.
    SellerDashboardUI(
        uiState = model.uiState,
        onBackClick = onBackClick,
        onPublicViewClicked = onPublicViewClicked,
        onActionClicked = onActionClicked,
        onShowWebView = onShowWebView
    )
}

/**
 * Takes state and callbacks directly, so it can be driven by any UiState value without a view
 * model.
 */
@Composable
fun SellerDashboardUI(
    uiState: UiState<SellerDashboardInfo>,
    onBackClick: () -> Unit,
    onPublicViewClicked: () -> Unit,
    onActionClicked: (action: SellerDashboardAction) -> Unit,
    onShowWebView: (uiState: ShowSellerDashboardWebview) -> Unit,
) {
    Surface(
        color = colorTheme.colorBackgroundPrimary,
        contentColor = colorTheme.colorTextPrimary
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {

            SellerDashboardToolbar(
                title = stringResource(id = com.garraro.android.core.R.string.seller_dashboard_toolbar_title),
                modifier = Modifier.padding(
                    start = screenPadding,
                    top = screenPadding
                ),
                onBackArrowClick = onBackClick,
            )
            // Only three cases draw or trigger anything; every other UiState falls to the empty
            // else branch and shows the toolbar alone.
            when (uiState) {

                is UiState.DataLoaded -> {
                    // This 36dp gap appears only above loaded content; the loading spinner has no
                    // such offset.
                    Spacer(modifier = Modifier.height(36.dp))
                    SellerDashboardLoadedUI(
                        info = uiState.data,
                        onPublicViewClicked = onPublicViewClicked,
                        onActionClicked = onActionClicked
                    )
                }

                is UiState.Loading -> {
                    // The Box fills the height left under the toolbar, so the child's own
                    // align(Center) places the spinner in that space despite the TopStart default.
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }

                is ShowSellerDashboardWebview -> {
                    // Runs once per uiState value, not again on each recomposition. Nothing is
                    // drawn below the toolbar in this state.
                    LaunchedEffect(uiState) {
                        // The state object itself is passed on, so the caller receives whatever
                        // data that state carries.
                        onShowWebView(uiState)
                    }
                }

                else -> {}
            }
        }
    }
}

@Composable
private fun SellerDashboardLoadedUI(
    info: SellerDashboardInfo,
    onPublicViewClicked: () -> Unit,
    onActionClicked: (action: SellerDashboardAction) -> Unit,
) {
    Surface(
        color = colorTheme.colorBackgroundSecondary
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
        ) {
            SellerDashboardHeader(info.sellerHomeInfo, onPublicViewClicked)
            // Full-width divider: size(1.dp) follows fillMaxWidth, so the width is already fixed
            // and only the 1dp height takes effect.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(
                            id =
                            com.garraro.android.core.R.color.redfin_gray_10
                        )
                    )
                    .size(1.dp)
            )

            // Only this inner column scrolls; the header and divider above it stay in place.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                // Medium spacing before the stats card and extra-small spacing before the actions
                // set the vertical rhythm of the scrolling part.
                Spacer(modifier = Modifier.height(spacingMedium))
                SellerDashboardStatsCard(info.sellerHomeStats)
                Spacer(modifier = Modifier.height(spacingXSmall))
                SellerDashboardAction(info.sellerDashboardActions, onActionClicked)
            }
        }
    }
}

/**
 * Shows only the loaded layout with no-op callbacks; the toolbar and the state branches are not
 * exercised here.
 */
@Composable
@Preview(name = "Seller Dashboard screen")
private fun SampleSellerDashboardUI() {
    BPRedfinTheme {
        SellerDashboardLoadedUI(
            info = stubbedSellerDashboardInfo,
            onPublicViewClicked = {},
            onActionClicked = {},
        )
    }
}
