/*
 * Shows a screen-filling list of home cards driven by a view model's UI state, or a spinner or an
 * error message in their place. The view-model overload reads the current state and hands the view
 * model's click and share handlers to the stateless overload, which does all the branching. Each
 * card is a classic Android view hosted through AndroidView: it is built once with its listeners,
 * and new card data is pushed into it on recomposition.
 */
package com.garraro.android.feature.standaloneHomeList.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.garraro.android.R
import com.garraro.android.feature.standaloneHomeList.viewModel.StandaloneHomeListViewModel
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.uikit.blueprint.bpFontHeadlineMedium
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorRed700
import com.garraro.android.uikit.blueprint.colorTextPrimary
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.view.homecard.ProminentPhotoHomeCardView
import com.garraro.android.viewmodel.UiState

@Composable
fun StandaloneHomeListScreen(viewModel: StandaloneHomeListViewModel) {
    // Method references keep the stateless overload free of any view-model type, so it depends
    // only on the state and two callbacks.
    StandaloneHomeListScreen(
        state = viewModel.uiState,
        onHomeCardClick = viewModel::onHomeCardClick,
        onHomeShare = viewModel::onHomeShare
    )
}

@Composable
fun StandaloneHomeListScreen(
    state: UiState<StandaloneHomeListViewModel.State>,
    onHomeCardClick: (IHome) -> Unit,
    onHomeShare: (IHome) -> Unit
) {
    // Any UiState subtype other than these three renders nothing at all.
    when (state) {
        is UiState.DataLoaded -> {
            with(state.data) {
                // Only the Ready state produces content; any other State subtype leaves the screen
                // blank.
                when (this) {
                    is StandaloneHomeListViewModel.State.Ready -> {
                        HomeCardList(this, onHomeCardClick, onHomeShare)
                    }
                }
            }
        }
        is UiState.Loading -> LoadingMessage()
        is UiState.Error -> ErrorMessage()
        else -> {}
    }
}

@Composable
private fun LoadingMessage() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorBackgroundPrimary),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = colorRed700
        )
    }
}

@Composable
private fun ErrorMessage() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorBackgroundPrimary),
        contentAlignment = Alignment.Center
    ) {
        // Shows one fixed string resource, because ErrorMessage takes no parameters and so no
        // error detail from the state reaches it.
        Text(
            text = stringResource(id = R.string.saved_search_loading_failed),
            style = bpFontHeadlineMedium.copy(color = colorTextPrimary),
        )
    }
}

@Composable
private fun HomeCardList(
    ready: StandaloneHomeListViewModel.State.Ready,
    onHomeCardClick: (IHome) -> Unit,
    onHomeShare: (IHome) -> Unit
) {
    // Padding comes before background in the chain, so the outer margin is not painted with the
    // background color.
    LazyColumn(
        modifier = Modifier
            .padding(spacing500)
            .fillMaxSize()
            .background(color = colorBackgroundPrimary),
        verticalArrangement = Arrangement.spacedBy(spacing500)
    ) {
        // Empty items add the arrangement spacing before the first and after the last card
        item { }
        // No key is given, so cards are tracked by position and a reordered list rebinds views by
        // index.
        items(ready.homes) {
            HomeCard(it, onHomeCardClick, onHomeShare)
        }
        item { }
    }
}

@Composable
fun HomeCard(
    data: HomeCardData,
    onHomeCardClick: (IHome) -> Unit,
    onHomeShare: (IHome) -> Unit
) {
    // Factory runs once per hosted view, while update runs after creation and again whenever data
    // changes.
    AndroidView(
        factory = { context ->
            ProminentPhotoHomeCardView(context).apply {
                showFavoriteButton(false)
                hideFavoriteButton()
                // The click handler reads the view's data at click time, so it reports the home
                // most recently set by update.
                setOnHomeCardClickedListener { _, _, _ -> onHomeCardClick(this@apply.data.home) }
                setOnShareButtonClickedListener { view, _ -> onHomeShare(view.data.home) }
            }
        },
        update = { view ->
            view.data = data
        }
    )
}
