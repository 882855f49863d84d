/*
 * Shows a horizontal row of recommended home cards, driven by a view model's state. The view-model
 * overload passes its state and itself as the handler to the stateless overload. That overload
 * shows nothing for Hidden, a progress bar for Loading, and a header plus the card row for a
 * non-empty Loaded list. The row restores its first visible index from the handler and saves it
 * back each time scrolling stops. It also reports each settled move as left or right, with the
 * visible homes and their indices, and each card wraps an Android view whose click and share
 * callbacks forward property ids.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.RecommendedHomeState
import com.garraro.android.core.listingdetails.viewmodel.RecommendedHomesUiHandler
import com.garraro.android.core.listingdetails.viewmodel.RecommendedHomesViewModel
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.cardListPadding
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.ext.onFirstAppear
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun RecommendedHomesUI(
    model: RecommendedHomesViewModel = viewModel()
) {
    // The view model is used twice: its item is the state and the model itself is the handler, so
    // it must implement RecommendedHomesUiHandler.
    RecommendedHomesUI(state = model.item, uiHandler = model)
}

@Composable
fun RecommendedHomesUI(
    modifier: Modifier = Modifier,
    state : RecommendedHomeState,
    uiHandler: RecommendedHomesUiHandler
) {
    when (state) {
        RecommendedHomeState.Hidden -> {
            // Returning early from the composable emits no UI at all for this state.
            return
        }

        is RecommendedHomeState.Loaded -> {
            // A Loaded state with an empty list also renders nothing, not even the header.
            if (state.homes.isNotEmpty()) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The caller's modifier is applied only to this header's padding; the Column
                    // uses a fresh Modifier.
                    Text(
                        stringResource(id = R.string.recommended_for_you_header),
                        modifier = modifier.padding(spacing500),
                        style = bpFontHeadlineSmall()
                    )

                    RecommendedHome(
                        homeCards = state.homes,
                        onClick = uiHandler::onLaunchXdp,
                        onShare = uiHandler::onShareClick,
                        onSaveScrollPosition = uiHandler::onSaveScrollPosition,
                        onGetScrollPosition = uiHandler::onGetScrollPosition,
                        onNavigateLeft = uiHandler::onNavigateLeft,
                        onNavigateRight = uiHandler::onNavigateRight,
                        trackOnViewedImpression = uiHandler::trackOnViewedImpression,
                        trackHomeCardClick = uiHandler::trackHomeCardClick,
                    )
                }
            }
        }

        is RecommendedHomeState.Loading -> {
            BlueLinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing700)
            )
        }
    }
}

@Composable
fun RecommendedHome(
    homeCards: List<HomeCardData>,
    onClick: (Long) -> Unit,
    onShare: (Long) -> Unit,
    onSaveScrollPosition: (Int) -> Unit,
    onGetScrollPosition: () -> Int,
    onNavigateLeft: (List<HomeCardData>, List<Int>) -> Unit,
    onNavigateRight: (List<HomeCardData>, List<Int>) -> Unit,
    trackOnViewedImpression: (List<HomeCardData>, List<Int>) -> Unit,
    trackHomeCardClick: (Int, HomeCardData) -> Unit,
) {
    // Create ONE scroll state that will be shared across all usages
    val state = rememberLazyListState(initialFirstVisibleItemIndex = onGetScrollPosition())
    // Saved across configuration changes, these hold the last settled position used as the
    // baseline for direction checks.
    var lastScrollOffset by rememberSaveable { mutableIntStateOf(0) }
    // Starting from the restored index means the first settle at the restored position (offset 0)
    // counts as neither left nor right, so no navigation is reported.
    var lastFirstVisibleItemIndex by
        rememberSaveable { mutableIntStateOf(onGetScrollPosition()) }

    // Keyed on the remembered list state, so the collector is started once and not restarted on
    // recomposition.
    LaunchedEffect(state) {
        // The triple plus distinctUntilChanged emits whenever any of the three values changes, but
        // only emissions with scrolling stopped are acted on below.
        snapshotFlow {
            Triple(
                state.isScrollInProgress,
                state.firstVisibleItemIndex,
                state.firstVisibleItemScrollOffset
            )
        }
            .distinctUntilChanged()
            .collect { (isScrolling, firstVisibleItemIndex, scrollOffset) ->
                // Report the scroll direction once scrolling settles
                if (!isScrolling) {
                    onSaveScrollPosition(firstVisibleItemIndex)
                    val visibleItems = state.layoutInfo.visibleItemsInfo
                    // Maps each visible item's index back into homeCards, so every visible index
                    // must be within that list.
                    val visibleHomes = visibleItems.map { homeCards[it.index] }
                    val visibleIndices = visibleItems.map { it.index }
                    // Index decides first and offset breaks ties. For example, with the last index
                    // 2 at offset 40, index 2 at offset 120 is a move right, index 1 at any offset
                    // is a move left, and index 2 at offset 40 is neither.
                    val movedRight = firstVisibleItemIndex > lastFirstVisibleItemIndex ||
                        (firstVisibleItemIndex == lastFirstVisibleItemIndex && scrollOffset > lastScrollOffset)
                    val movedLeft = firstVisibleItemIndex < lastFirstVisibleItemIndex ||
                        (firstVisibleItemIndex == lastFirstVisibleItemIndex && scrollOffset < lastScrollOffset)
                    if (movedRight) {
                        onNavigateRight(visibleHomes, visibleIndices)
                    } else if (movedLeft) {
                        onNavigateLeft(visibleHomes, visibleIndices)
                    }
                    // The baseline is updated only after a settle, so the next comparison is
                    // against the last resting position, not an intermediate frame.
                    lastFirstVisibleItemIndex = firstVisibleItemIndex
                    lastScrollOffset = scrollOffset
                }
            }
    }

    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            start = cardListPadding,
            end = cardListPadding
        )

    LazyRow(
        modifier = modifier
            .onFirstAppear {
                // Reads the currently visible items from the list state and reports those homes
                // and their indices as a viewed impression.
                trackOnViewedImpression(
                    state.layoutInfo.visibleItemsInfo.map { homeCards[it.index] },
                    state.layoutInfo.visibleItemsInfo.map { it.index }
                )
            },
        state = state
    ) {
        // Items are keyed by propertyId, so each propertyId in homeCards must be unique for the
        // lazy list.
        itemsIndexed(
            items = homeCards,
            key = { _, home -> home.propertyId }) { index, home ->
            RecommendedHomeCard(
                homeCardData = home,
                onClick = onClick,
                onShared = onShare,
                index = index,
                trackHomeCardClick = trackHomeCardClick
            )
        }
    }
}

@Composable
fun RecommendedHomeCard(
    homeCardData: HomeCardData,
    onClick: (Long) -> Unit,
    onShared: (Long) -> Unit,
    index: Int,
    trackHomeCardClick: (Int, HomeCardData) -> Unit
) {
    // Each card has a fixed width of 300 dp inside the row.
    Box(modifier = Modifier.width(300.dp)) {
        // The factory runs once per view instance, so the click listeners keep the index and
        // homeCardData from that first composition, while update reapplies the current data on
        // each recomposition.
        AndroidView(
            factory = { context ->
                ProminentPhotoHomeCardView(context).apply {
                    setOnHomeCardClickedListener { propertyId, _, _ ->
                        onClick(propertyId)
                        trackHomeCardClick(index, homeCardData)
                    }
                    setOnShareButtonClickedListener { _, propertyId ->
                        onShared(propertyId)
                    }
                    // The favorite button is hidden here and again in update, after each setData
                    // call.
                    hideFavoriteButton()
                }
            },
            modifier = Modifier.fillMaxSize(),
            update = {
                it.setData(homeCardData)
                it.hideFavoriteButton()
            }
        )

    }
}
