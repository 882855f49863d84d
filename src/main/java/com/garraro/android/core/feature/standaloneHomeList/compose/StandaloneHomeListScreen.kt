/*
 * Shows a list of home cards, or a loading or error screen, from a view model's UI state. The
 * view-model overload reads `uiState` and passes it to the stateless overload, along with the view
 * model's card-click and share handlers. The stateless overload picks which screen to draw. Each
 * screen has an action bar gradient above a full-size box with the primary background. Cards are
 * classic Android views hosted through `AndroidView`, and a flag in the `Ready` state chooses
 * between the blueprint and standard card classes.
 */
package com.garraro.android.core.feature.standaloneHomeList.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.garraro.android.core.R
import com.garraro.android.core.feature.standaloneHomeList.viewModel.StandaloneHomeListViewModel
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardViewBP
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.bpFontHeadlineMedium
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.component.gradients.ActionBarGradient

@Composable
public fun StandaloneHomeListScreen(viewModel: StandaloneHomeListViewModel) {
    val uiState = viewModel.uiState

    StandaloneHomeListScreen(
        state = uiState,
        onHomeCardClick = viewModel::onHomeCardClick,
        onHomeShare = viewModel::onHomeShare,
    )
}

@Composable
public fun StandaloneHomeListScreen(
    state: UiState<StandaloneHomeListViewModel.State>,
    onHomeCardClick: (IHome) -> Unit,
    onHomeShare: (IHome) -> Unit,
) {
    // Any `UiState` subtype other than `DataLoaded`, `Loading` or `Error` falls to `else` and
    // draws nothing, so the screen stays blank.
    when (state) {
        is UiState.DataLoaded -> {
            // Only the `Ready` data case draws the list.
            when (val data = state.data) {
                is StandaloneHomeListViewModel.State.Ready ->
                    HomeCardList(data, onHomeCardClick, onHomeShare)
            }
        }

        is UiState.Loading -> LoadingMessage()
        is UiState.Error -> ErrorMessage()
        else -> Unit
    }
}

@Composable
private fun LoadingMessage() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ActionBarGradient()
        // The box fills the space below the gradient, and `safeDrawingPadding` keeps its centered
        // content clear of system bars and cutouts.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorTheme.colorBackgroundPrimary)
                .safeDrawingPadding(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorTheme.colorUiBrand,
            )
        }
    }
}

@Composable
private fun ErrorMessage() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ActionBarGradient()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorTheme.colorBackgroundPrimary)
                .safeDrawingPadding(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.saved_search_loading_failed),
                style = bpFontHeadlineMedium().copy(color = colorTheme.colorTextPrimary),
            )
        }
    }
}

@Composable
private fun HomeCardList(
    ready: StandaloneHomeListViewModel.State.Ready,
    onHomeCardClick: (IHome) -> Unit,
    onHomeShare: (IHome) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ActionBarGradient()
        // The outer `padding(spacing500)` is applied after the safe-drawing inset. `spacedBy` puts
        // another `spacing500` between items, so the spacer items at each end add one more gap of
        // that size at the top and bottom.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorTheme.colorBackgroundPrimary)
                .safeDrawingPadding()
                .padding(spacing500),
            verticalArrangement = Arrangement.spacedBy(spacing500),
        ) {
            // Empty leading and trailing items add list spacing at the edges
            item { Spacer(Modifier) }
            // Items have no key, so they are matched by position. When the list changes, a hosted
            // card view can be updated to show a different home.
            items(ready.homes) { homeCardData ->
                HomeCard(homeCardData, onHomeCardClick, onHomeShare, ready.isHomeCardBlueprint)
            }
            item { Spacer(Modifier) }
        }
    }
}

@Composable
fun HomeCard(
    homeCardData: HomeCardData,
    onHomeCardClick: (IHome) -> Unit,
    onHomeShare: (IHome) -> Unit,
    isBlueprint: Boolean,
) {
    // The listeners are built once in `factory`. This state holder lets them read the latest
    // `homeCardData` instead of the value captured when the view was created.
    val currentHomeCardData = rememberUpdatedState(homeCardData)
    // `factory` runs only when the view node is created, so `isBlueprint` picks the view class
    // once. A later change of the flag does not swap the class for an existing node. `update`
    // copies `homeCardData` into the view on creation and whenever the argument changes.
    AndroidView(
        factory = { ctx ->
            if (isBlueprint) {
                // Both branches set up their card the same way and differ only in the view class
                // they build.
                ProminentPhotoHomeCardViewBP(ctx).apply {
                    showFavoriteButton(false)
                    hideFavoriteButton()
                    // Both handlers report the home the view currently shows, even after the
                    // view is reused for another item.
                    setOnHomeCardClickedListener { _, _, _ -> onHomeCardClick(currentHomeCardData.value.home) }
                    // The share handler reads the home from the view's own `data`. `update` keeps
                    // that field equal to the current `homeCardData`, so it matches what the click
                    // handler reports.
                    setOnShareButtonClickedListener { homeCardView, _ ->
                        onHomeShare(homeCardView.data.home)
                    }
                }
            } else {
                ProminentPhotoHomeCardView(ctx).apply {
                    showFavoriteButton(false)
                    hideFavoriteButton()
                    setOnHomeCardClickedListener { _, _, _ -> onHomeCardClick(currentHomeCardData.value.home) }
                    setOnShareButtonClickedListener { homeCardView, _ ->
                        onHomeShare(homeCardView.data.home)
                    }
                }
            }
        },
        update = { view -> view.data = homeCardData },
    )
}
