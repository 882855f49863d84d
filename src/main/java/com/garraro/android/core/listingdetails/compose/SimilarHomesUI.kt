/*
 * Shows a "similar homes" header and a horizontal strip of listing cards, but only when the state
 * is Loaded with at least one home. The view-model overload passes the model's state, and the
 * model itself as the event handler, into the stateless overload, which routes every handler
 * callback into SimilarHomes. SimilarHomes lays the cards out either as a pager with one card per
 * page or as a lazy row. Both layouts start at the position from onGetScrollPosition, report
 * settled positions back through onSaveScrollPosition and send impressions on first appearance.
 * HomeCard hosts a ProminentPhotoHomeCardView, building it once and pushing fresh data on each
 * recomposition.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomeState
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesViewModel
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardView
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingNone
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.cardListPadding
import com.garraro.android.uikit.compose.ext.onFirstAppear
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Binds the section to a SimilarHomesViewModel, so the same object supplies the state and receives
 * every click, scroll and tracking event.
 */
@Composable
fun SimilarHomesUI(
    model: SimilarHomesViewModel = viewModel(),
) {
    SimilarHomesUI(state = model.item, uiHandler = model)
}

/**
 * The modifier pads only the header text, not the whole column, and usePager defaults to false, so
 * callers get the lazy row unless they ask for the pager.
 */
@Composable
fun SimilarHomesUI(
    modifier: Modifier = Modifier,
    state: SimilarHomeState,
    uiHandler: SimilarHomesUiHandler,
    usePager: Boolean = false,
) {
    when (state) {
        is SimilarHomeState.Loaded -> {
            // A Loaded state with an empty list renders exactly like Hidden, so the header never
            // appears without cards under it.
            if (state.similarHomes.isNotEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.similar_homes_header),
                        modifier = modifier.padding(spacing500),
                        style = bpFontHeadlineSmall(),
                    )
                    SimilarHomes(
                        homeCards = state.similarHomes,
                        onClick = uiHandler::onLaunchXdp,
                        onShare = uiHandler::onShareClick,
                        onSaveScrollPosition = uiHandler::onSaveScrollPosition,
                        onGetScrollPosition = uiHandler::onGetScrollPosition,
                        onNavigateLeft = uiHandler::onNavigateLeft,
                        onNavigateRight = uiHandler::onNavigateRight,
                        trackOnViewedImpression = uiHandler::trackOnViewedImpression,
                        trackHomeCardClick = uiHandler::trackHomeCardClick,
                        usePager = usePager,
                    )
                }
            }
        }
        SimilarHomeState.Hidden -> Unit // Do nothing
    }
}

/**
 * Shared body for both layouts. Card clicks go to onClick and trackHomeCardClick, scroll position
 * is saved and restored through the two position callbacks, and impressions and direction changes
 * go to the tracking and navigation callbacks with the cards and their list indices.
 */
@Composable
internal fun SimilarHomes(
    homeCards: List<HomeCardData>,
    onClick: (propertyId: Long) -> Unit,
    onShare: (propertyId: Long) -> Unit,
    onSaveScrollPosition: (index: Int) -> Unit,
    onGetScrollPosition: () -> Int,
    onNavigateLeft: (List<HomeCardData>, List<Int>) -> Unit,
    onNavigateRight: (List<HomeCardData>, List<Int>) -> Unit,
    trackOnViewedImpression: (List<HomeCardData>, List<Int>) -> Unit,
    trackHomeCardClick: (index: Int, homeCardData: HomeCardData, isSimilarHomesOnCompare: Boolean) -> Unit,
    usePager: Boolean,
    isSimilarHomesOnCompare: Boolean = false,
) {
    if (usePager) {
        // The saved position is clamped to a valid page index. For example, a saved index of 7
        // with 5 cards starts on page 4.
        val pagerState = rememberPagerState(
            initialPage = onGetScrollPosition().coerceIn(0, homeCards.size - 1),
            pageCount = { homeCards.size }
        )

        // settledPage changes only once a swipe finishes, and distinctUntilChanged drops repeats,
        // so each settled page is saved once rather than on every frame of a drag.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.settledPage }
                .distinctUntilChanged()
                .collect { settledPage ->
                    onSaveScrollPosition(settledPage)
                }
        }

        // On every page except the last, the end padding lets the next card peek in. On the last
        // page the padding moves to the start, so the previous card shows instead of empty space.
        val contentPadding =
            if (pagerState.currentPage == homeCards.size - 1) {
                PaddingValues(start = spacingMedium, end = spacingNone)
            } else {
                PaddingValues(start = spacingNone, end = spacingMedium)
            }

        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacingXSmall)
                .onFirstAppear {
                    // Only the page that is current on first appearance counts as viewed, sent as
                    // one-element lists. The emptiness check stops the homeCards lookup from going
                    // out of range.
                    val currentIndex = pagerState.currentPage
                    if (homeCards.isNotEmpty()) {
                        trackOnViewedImpression(
                            listOf(homeCards[currentIndex]), listOf(currentIndex)
                        )
                    }
                },
            contentPadding = contentPadding,
            pageSpacing = 2.dp,
        ) { page ->
            HomeCard(
                homeCardData = homeCards[page],
                onClick = onClick,
                onShared = onShare,
                index = page,
                trackHomeCardClick = { clickIndex, card ->
                    trackHomeCardClick(
                        clickIndex,
                        card,
                        isSimilarHomesOnCompare
                    )
                },
                fillWidth = true,
                overlap = isSimilarHomesOnCompare,
                modifier = Modifier,
            )
        }
    } else {
        // The list and the direction baseline both start from the restored index, so the first
        // settled comparison measures movement from the restored position, not from index 0.
        // rememberSaveable keeps the baseline across recreation.
        val listState = rememberLazyListState(onGetScrollPosition())
        var lastScrollOffset by rememberSaveable { mutableIntStateOf(0) }
        var lastFirstVisibleItemIndex by rememberSaveable { mutableIntStateOf(onGetScrollPosition()) }

        // Compare mode uses narrower 260dp cards and no edge padding, while the normal row uses
        // 300dp cards with cardListPadding.
        val width = if (isSimilarHomesOnCompare) 260.dp else 300.dp
        val listPadding = if (isSimilarHomesOnCompare) 0.dp else cardListPadding
        val homesList = if (isSimilarHomesOnCompare) homeCards.take(8) else homeCards

        // On compare, the list is capped at 8 items; otherwise all similar homes are shown

        LaunchedEffect(listState, homeCards) {
            // The effect restarts whenever homeCards changes. The Triple emits when any of the
            // three values changes, but work happens only when scrolling has stopped, so a fling
            // produces one settled event instead of a stream.
            snapshotFlow {
                Triple(
                    listState.isScrollInProgress,
                    listState.firstVisibleItemIndex,
                    listState.firstVisibleItemScrollOffset,
                )
            }.distinctUntilChanged()
                .collect { (isScrollInProgress, firstVisibleItemIndex, firstVisibleItemScrollOffset) ->
                    if (!isScrollInProgress) {
                        // The first visible index is saved on every settle, whatever the
                        // direction, so returning to the section restores this item.
                        onSaveScrollPosition(firstVisibleItemIndex)

                        // Visible items are reported by their list indices, and their cards are
                        // looked up by those same indices.
                        val visibleItems = listState.layoutInfo.visibleItemsInfo
                        val visibleCards = visibleItems.map { homeCards[it.index] }
                        val indices = visibleItems.map { it.index }

                        // Compare with the last settled position to tell the scroll direction
                        if (firstVisibleItemIndex > lastFirstVisibleItemIndex ||
                            (firstVisibleItemIndex == lastFirstVisibleItemIndex &&
                                firstVisibleItemScrollOffset > lastScrollOffset)
                        ) {
                            // Direction compares against the last settled position. With a
                            // baseline of index 2 and offset 40, settling at (2, 120) or (3, 0)
                            // counts as right, and settling at (1, 500) counts as left.
                            onNavigateRight(visibleCards, indices)
                        } else if (firstVisibleItemIndex < lastFirstVisibleItemIndex ||
                            (firstVisibleItemIndex == lastFirstVisibleItemIndex &&
                                firstVisibleItemScrollOffset < lastScrollOffset)
                        ) {
                            // A settle at exactly the baseline position calls neither callback.
                            onNavigateLeft(visibleCards, indices)
                        }

                        // The baseline moves to this settled position even when no direction
                        // fired, so the next comparison is always against the most recent stop.
                        lastFirstVisibleItemIndex = firstVisibleItemIndex
                        lastScrollOffset = firstVisibleItemScrollOffset
                    }
                }
        }

        LazyRow(modifier = Modifier
            .fillMaxWidth()
            .onFirstAppear {
                // On first appearance, every card visible at that moment is reported as one
                // impression batch, with cards taken from homesList so the compare cap is
                // respected.
                val visibleItems = listState.layoutInfo.visibleItemsInfo
                val visibleCards = visibleItems.map { homesList[it.index] }
                val indices = visibleItems.map { it.index }

                trackOnViewedImpression(visibleCards, indices)
            },
            state = listState,
            contentPadding = PaddingValues(horizontal = listPadding)) {
            // Items are keyed by propertyId, so those ids must be unique within the list, which
            // LazyRow requires for distinct keys. The key keeps each card tied to its home when
            // the list changes.
            itemsIndexed(
                items = homesList,
                key = { _, home ->
                    home.propertyId
                }
            ) { index: Int, homeCard: HomeCardData ->
                HomeCard(
                    homeCardData = homeCard,
                    onClick = { propertyId ->
                        onClick(propertyId)
                    },
                    onShared = onShare,
                    index = index,
                    trackHomeCardClick = { clickIndex, card ->
                        trackHomeCardClick(
                            clickIndex,
                            card,
                            isSimilarHomesOnCompare
                        )
                    },
                    fillWidth = false,
                    overlap = isSimilarHomesOnCompare,
                    modifier = Modifier.width(width),
                )
            }
        }
    }
}

/**
 * Wraps the legacy card view in Compose. The card's click fires onClick and then
 * trackHomeCardClick, and the share button fires onShared with the property id.
 */
@Composable
fun HomeCard(
    homeCardData: HomeCardData,
    onClick: (propertyId: Long) -> Unit,
    onShared: (propertyId: Long) -> Unit,
    index: Int,
    trackHomeCardClick: (index: Int, homeCardData: HomeCardData) -> Unit,
    fillWidth: Boolean = false,
    overlap: Boolean,
    modifier: Modifier,
) {

    // When fillWidth is true, the caller's modifier, including any width, is ignored in favor of
    // full width.
    val mainModifier =
        if (fillWidth) {
            Modifier.fillMaxWidth()
        } else {
            modifier
        }

    // Overlap shifts the drawn card 8dp to the left without changing the space it takes in layout.
    val allocateSpaceModifier =
        if (overlap) {
            Modifier
                .fillMaxSize()
                .offset(x = (-8).dp)
        } else {
            Modifier.fillMaxSize()
        }

    val currentIndex by rememberUpdatedState(index)
    val currentHomeCardData by rememberUpdatedState(homeCardData)

    Box(mainModifier) {
        // factory runs once per view, so the listeners read the index and homeCardData through
        // updated state. update applies the current data on every recomposition.
        AndroidView(factory = { context ->
            ProminentPhotoHomeCardView(context).apply {
                setOnHomeCardClickedListener { propertyId, _, _ ->
                    onClick(propertyId)
                    trackHomeCardClick(currentIndex, currentHomeCardData)
                }
                setOnShareButtonClickedListener { _, propertyId ->
                    onShared(propertyId)
                }
                // The favorite button is hidden when the view is built and hidden again after each
                // setData in update.
                hideFavoriteButton()
            }
        }, modifier = allocateSpaceModifier, update = { view ->
            view.setData(homeCardData)
            view.hideFavoriteButton()
        })
    }
}
