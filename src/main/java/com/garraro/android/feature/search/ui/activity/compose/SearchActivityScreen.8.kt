package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.feature.search.ui.map.homeCard.compose.MapMultiUnitHomeCard
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardState
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardUiHandler
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardViewModel
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState
import com.garraro.android.feature.search.ui.viewModel.SearchDisplayViewModel

@Composable
private fun HomeCard(
    modifier: Modifier = Modifier,
    isDrawerVisible: Boolean = false,
) {
    val mapHomeCardViewModel = viewModel<MapHomeCardViewModel>()
    // Both states are collected before the drawer check, so the view models and their
    // lifecycle-aware collection stay in composition while the drawer hides the card.
    val mapHomeCardState by mapHomeCardViewModel.state.collectAsStateWithLifecycle()
    val searchDisplayViewModel = viewModel<SearchDisplayViewModel>()
    val searchDisplayState by searchDisplayViewModel.state.collectAsStateWithLifecycle()

    // No home card is shown while the drawer is visible
    if (isDrawerVisible) return
    HomeCard(
        searchState = searchDisplayState,
        mapState = mapHomeCardState,
        handler = mapHomeCardViewModel,
        modifier = modifier
    )
}

@Composable
private fun HomeCard(
    searchState: SearchDisplayState,
    mapState: MapHomeCardState,
    handler: MapHomeCardUiHandler,
    modifier: Modifier
) {
    // Nothing is drawn until the state is Ready. The check also smart-casts mapState so
    // selectedHomes can be read.
    if (mapState !is MapHomeCardState.Ready) return
    val selectedHomes = mapState.selectedHomes
    // A null or empty selection draws nothing, which keeps first() below from throwing.
    if (selectedHomes.isNullOrEmpty()) return
    // Two or more selected homes use the multi-unit card. Exactly one uses the single card.
    if (selectedHomes.size > 1) {
        MapMultiUnitHomeCard(
            searchState = searchState,
            homeCards = selectedHomes,
            isExpanded = mapState.isExpanded,
            onSetExpanded = handler::onSetExpanded,
            onFavoriteClick = handler::onFavoriteClick,
            onShareClick = handler::onHomeShare,
            onHomeCtaClick = handler::onHomeCardCtaClick,
            onHomeCloseClick = handler::onHomeCardDismiss,
            modifier = modifier
        )
    } else {
        val selectedHome = selectedHomes.first()
        MapSingleUnitHomeCard(handler, selectedHome, modifier)
    }
}
