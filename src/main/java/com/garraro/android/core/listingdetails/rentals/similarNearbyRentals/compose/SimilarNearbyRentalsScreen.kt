/*
 * Shows a horizontally scrolling row of similar nearby rental cards for a listing, driven by a
 * view model that also acts as the UI event handler. SimilarNearbyRentalsScreen decides once
 * whether to fetch or hide the section, then renders the view model's current state.
 * SimilarNearbyRentalsUI maps that state to nothing, a progress bar, or a header plus the card
 * row. The row restores and saves its scroll position through the handler and reports each card
 * that becomes first visible. Each card is a classic Android view embedded with AndroidView.
 */
package com.garraro.android.core.listingdetails.rentals.similarNearbyRentals.compose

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
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.rentals.similarNearbyRentals.SimilarNearbyRentalsUIHandler
import com.garraro.android.core.listingdetails.rentals.similarNearbyRentals.SimilarNearbyRentalsViewModel
import com.garraro.android.core.listingdetails.viewmodel.SimilarNearbyRentalsState
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.view.homecard.ProminentPhotoHomeCardViewBP
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.cardListPadding
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun SimilarNearbyRentalsScreen(
    model: SimilarNearbyRentalsViewModel = viewModel(),
) {
    val context = LocalContext.current

    // Keyed on Unit, so the fetch-or-hide decision runs once when the screen enters composition,
    // not on every recomposition. Only an explicit false isCommercialPaid, with the bouncer on,
    // leads to a fetch; any other combination hides the section.
    LaunchedEffect(Unit) {
        if (
            model.isSimilarNearbyRentalsBouncerOn &&
            model.isCommercialPaid == false
        ) {
            // A missing rentalsInfo or rentalsId is passed on as an empty string rather than
            // skipping the fetch.
            val rentalsId = model.home.rentalsInfo?.rentalsId.orEmpty()
            model.fetchSimilarNearbyRentals(context, rentalsId)
        } else {
            model.hideSimilarNearbyRentals()
        }
    }

    // The view model is passed as the handler, so card clicks, shares, views and scroll saves all
    // go back to it.
    SimilarNearbyRentalsUI(
        state = model.item,
        uiHandler = model
    )
}

@Composable
fun SimilarNearbyRentalsUI(
    modifier: Modifier = Modifier,
    state: SimilarNearbyRentalsState,
    uiHandler: SimilarNearbyRentalsUIHandler
) {
    // The hidden state draws nothing at all, returning before any layout is emitted.
    if (state is SimilarNearbyRentalsState.HideSimilarNearbyRentals) return
    when (state) {
        SimilarNearbyRentalsState.HideSimilarNearbyRentals -> Unit
        is SimilarNearbyRentalsState.Loading -> {
            BlueLinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing700)
            )
        }

        is SimilarNearbyRentalsState.Loaded -> {
            // A loaded but empty list also draws nothing, so the header never appears without
            // cards.
            if (state.similarNearbyRentals.isNotEmpty()) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        modifier = modifier.padding(spacing500),
                        text = stringResource(R.string.nearby_rentals_header),
                        style = bpFontHeadlineSmall(),
                    )
                    LoadedSimilarNearbyRentalsUI(
                        modifier = modifier,
                        nearbyRentals = state.similarNearbyRentals,
                        onClick = uiHandler::onLaunchRdp,
                        onShare = uiHandler::onShareClick,
                        onHomeCardViewed = uiHandler::onHomeCardViewed,
                        onSaveScrollPosition = uiHandler::onSaveScrollPosition,
                        onGetScrollPosition = uiHandler::onGetScrollPosition

                    )
                }
            }
        }
    }
}

@Composable
fun LoadedSimilarNearbyRentalsUI(
    modifier: Modifier,
    nearbyRentals: List<HomeCardData>,
    onClick: (Long) -> Unit,
    onShare: (Long) -> Unit,
    onHomeCardViewed: (Long, Int) -> Unit,
    onSaveScrollPosition: (Int) -> Unit,
    onGetScrollPosition: () -> Int
) {
    // The saved index is read only when the state is first remembered, so the row reopens at the
    // card last saved through onSaveScrollPosition.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = onGetScrollPosition()
    )

    // Emits only when the first visible index changes. Each new index is saved and reported as
    // viewed with that card's propertyId. For example, scrolling so card 2 leads saves 2 and
    // reports item 2's propertyId with index 2. getOrNull skips the report if the index falls
    // outside the list.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .distinctUntilChanged()
            .collectLatest { index ->
                onSaveScrollPosition(index)
                nearbyRentals.getOrNull(index)?.let { rental ->
                    onHomeCardViewed(rental.propertyId, index)
                }
            }
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = cardListPadding),
        state = listState
    ) {
        // Keying items by propertyId keeps each card's identity stable when the list changes, so
        // propertyId values must be unique within the list.
        itemsIndexed(
            nearbyRentals,
            key = { _, rental -> rental.propertyId },
        ) { _, homeCardData ->
            SimilarRentalsHomeCard(
                homeCardData,
                onClick,
                onShare
            )
        }
    }
}

@Composable
fun SimilarRentalsHomeCard(
    homeCardData: HomeCardData,
    onClick: (Long) -> Unit,
    onShared: (Long) -> Unit
) {
    // Each card gets a fixed width of 300dp, so the row scrolls card by card regardless of screen
    // width.
    Box(
        modifier = Modifier.width(300.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The factory runs once per created view, so listeners are attached there. The update
        // block reapplies the current homeCardData on every recomposition.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                ProminentPhotoHomeCardViewBP(context).apply {
                    // Only the id is forwarded; the listener's other two arguments are ignored.
                    setOnHomeCardClickedListener { id, _, _ ->
                        onClick(id)
                    }

                    setOnShareButtonClickedListener { _, id ->
                        onShared(id)
                    }
                    // hideFavoriteButton is also called in update, so the button is hidden both at
                    // creation and after each setData.
                    hideFavoriteButton()
                }
            },
            update = {
                it.setData(homeCardData)
                it.hideFavoriteButton()
            }
        )
    }
}
