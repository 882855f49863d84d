/*
 * Shows a "similar homes for sale" section on the listing details screen: a loaded state with
 * enough homes becomes an expandable section with a location and price line, a horizontally
 * scrolling row of home cards and a see-more button. The view-model overload only wires its state
 * and handler into the stateless overload. The row reads its starting index from the handler,
 * writes the first visible index back on each scroll-state change, and reports left or right
 * navigation with a slice of nearby homes. Its first appearance reports the visible cards as
 * impressions, and a card tap both launches the home by property id and tracks the click.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.placeholder
import coil3.size.Scale
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomeState
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesUiHandler
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesViewModel
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodyXSCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Smallest list that makes the section visible; a loaded state with one home renders nothing, the
 * same as Hidden.
 */
const val MINIMUM_HOME_THRESHOLD = 2

@Composable
fun SimilarHomesForSaleUI(
    model: SimilarHomesViewModel = viewModel()
) {
    // The view model is passed as the handler, so it must implement SimilarHomesUiHandler;
    // model.item supplies the state.
    SimilarHomesForSaleUI(model.item, model)
}

@Composable
fun SimilarHomesForSaleUI(state: SimilarHomeState, uiHandler: SimilarHomesUiHandler) {
    when (state) {
        is SimilarHomeState.Loaded ->
            if (state.similarHomes.isNotEmpty() && state.similarHomes.size >= MINIMUM_HOME_THRESHOLD) {
                ExpandableSection(
                    stringResource(R.string.similar_homes_for_sale_header),
                    expanded = false,
                    isEnabled = false
                ) {
                    Column(modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(spacingLarge),
                        horizontalAlignment = Alignment.Start) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(stringResource(
                                    R.string.similar_homes_for_sale_description,
                                    state.currentHome.address.city,
                                    state.currentHome.address.state
                                ), style = bpFontBodySmall())
                                // The price argument falls back to an empty string when
                                // rentalsInfo is null, and the line is cut to one line with an
                                // ellipsis.
                                Text(stringResource(
                                    R.string.similar_homes_for_sale_description_price,
                                    state.currentHome.rentalsInfo?.formattedSingleMarkerPrice ?: ""),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = bpFontBodyBaseBold())
                            }

                            // Handler methods are passed as function references, so
                            // SimilarHomesForSale depends only on plain lambdas and not on the
                            // handler type.
                            SimilarHomesForSale(state.similarHomes, uiHandler::onLaunchXdp, uiHandler::onSaveScrollPosition, uiHandler::onGetScrollPosition, uiHandler::onNavigateLeft, uiHandler::onNavigateRight, uiHandler::trackOnViewedImpression, uiHandler::trackHomeCardClick)

                            BPSecondaryOutlineButton(
                                text = stringResource(R.string.similar_homes_for_sale_cta),
                                onClick = { uiHandler.trackSeeMoreHomes() },
                                modifier = Modifier.fillMaxWidth()
                            )
                    }
                }
            }
        SimilarHomeState.Hidden -> {}
    }
}

@Composable
fun SimilarHomesForSale(homeCards: List<HomeCardData>, onClick: (Long) -> Unit, onSaveScrollPosition: (Int) -> Unit, onGetScrollPosition: () -> Int, onNavigateLeft: (List<HomeCardData>, List<Int>) -> Unit, onNavigateRight: (List<HomeCardData>, List<Int>) -> Unit, trackOnViewedImpression: (List<HomeCardData>, List<Int>) -> Unit, trackHomeCardClick: (Int, HomeCardData) -> Unit) {


    // The stored position is read when the list state is first created, so the row reopens at the
    // card it last showed.
    val state = rememberLazyListState(initialFirstVisibleItemIndex = onGetScrollPosition())
    // Offset and index from the previous scrolling emission are the baseline for direction.
    // rememberSaveable keeps them across configuration changes.
    var lastScrollOffset by rememberSaveable { mutableIntStateOf(0) }
    // Starting from the stored position means a restored row does not count its first emission as
    // a move.
    var lastFirstVisibleItemIndex by rememberSaveable { mutableIntStateOf(onGetScrollPosition()) }

    // Reports left/right navigation based on the direction the first visible item moved
    LaunchedEffect(state)
    {
        // Emits whenever the scroll flag, first index or its offset changes; distinctUntilChanged
        // drops repeated triples.
        snapshotFlow {
            Triple(
                state.isScrollInProgress,
                state.firstVisibleItemIndex,
                state.firstVisibleItemScrollOffset
            )
        }.distinctUntilChanged().collect { (isScrolling, firstIndex, scrollOffset) ->

            onSaveScrollPosition(firstIndex)
            // Direction is judged only by the first visible index: 2 to 3 is forward, 3 to 2 is
            // backward.
            val movingForward = firstIndex > lastFirstVisibleItemIndex
            val movingBackward = firstIndex < lastFirstVisibleItemIndex
            val offsetMoved = scrollOffset != lastScrollOffset

            // Outside an active scroll nothing is reported and the baselines stay as they are,
            // though the position above is still saved.
            if (isScrolling) {
            if (movingForward || movingBackward || offsetMoved) {
                // Forward to index 4 gives 4..6, backward to index 3 gives 1..3, and an
                // offset-only change at index 3 gives 2..3.
                val range = when {
                    movingForward -> firstIndex..(firstIndex + 2)
                    movingBackward -> (firstIndex - 2)..firstIndex
                    else -> (firstIndex - 1)..firstIndex
                }

                // Clamping keeps the slice inside the list. With five homes (last index 4),
                // forward to 3 turns 3..5 into 3..4, and backward to 1 turns -1..1 into 0..1.
                val safeRange = range.first.coerceAtLeast(0)..range.last.coerceAtMost(homeCards.lastIndex)
                val visibleHomes = homeCards.slice((safeRange))

                // An offset-only change builds the slice but reports neither direction.
                if (movingForward) {
                    onNavigateRight(visibleHomes, safeRange.toList())
                } else if (movingBackward) {
                    onNavigateLeft(visibleHomes, safeRange.toList())
                }
            }

                // Baselines follow every scrolling emission, so each comparison is against the
                // latest observed position rather than the start of the gesture.
                lastFirstVisibleItemIndex = firstIndex
                lastScrollOffset = scrollOffset
            }
        }
    }

    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .onFirstAppear {
                // Items are laid out in list order, so each visible item's index also indexes
                // homeCards; the same indices are passed alongside the homes.
                val visibleItems = state.layoutInfo.visibleItemsInfo
                trackOnViewedImpression(visibleItems.map { homeCards[it.index] }, visibleItems.map { it.index })
            },
        state = state,
        contentPadding = PaddingValues(start = spacingXxSmall),
        horizontalArrangement = Arrangement.spacedBy(spacingSmall)
    ) {
        // Keys come from propertyId, so each card's item state stays with its home if the list
        // changes. Compose requires keys in a lazy list to be unique.
        itemsIndexed(
            items = homeCards,
            key = { _, home -> home.propertyId }
        ) { index, home ->
            SimilarHomeCard(home, onClick, index, trackHomeCardClick)
        }
    }
}


/**
 * Fixed 300 by 380 dp card. Tapping it passes the property id to onClick and then reports the
 * card's list index and data to trackHomeCardClick.
 */
@Composable
fun SimilarHomeCard(homeCardData: HomeCardData, onClick: (Long) -> Unit, index: Int, trackHomeCardClick: (Int, HomeCardData) -> Unit) {
    Card(
        modifier = Modifier
            .width(300.dp)
            .height(380.dp)
            .clickable {
                onClick(homeCardData.propertyId)
                trackHomeCardClick(index, homeCardData)
            },
        shape = RoundedCornerShape(borderRadius150),
        colors = CardDefaults.cardColors(containerColor = colorTheme.colorSurfacePrimary),
        elevation = CardDefaults.cardElevation(defaultElevation = spacingXxSmall)
    ) {

        // Only the first photo is shown. A null photo list or an empty one gives a null URL.
        val photoUrl: String? = homeCardData.photoUrls?.firstOrNull()?.value
        val context = LocalContext.current

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {


            // Without a URL the placeholder drawable becomes the request data itself, and it also
            // serves as the loading placeholder for real URLs. Only the top corners are clipped,
            // to match the card's radius.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(photoUrl ?: R.drawable.home_place_holder)
                        .placeholder(R.drawable.home_place_holder)
                        .scale(Scale.FILL)
                        .build()
                ),
                contentDescription = stringResource(R.string.home_icon_desc),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(267.dp)
                    .clip(
                        shape = RoundedCornerShape(
                            topStart = borderRadius150,
                            topEnd = borderRadius150
                        )
                    ),
                contentScale = ContentScale.Crop
            )

            Column(
                modifier = Modifier.padding(spacingMedium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The price string is shown as given, in the largest style on the card.
                Text(
                    homeCardData.price,
                    style = bpFontHeadlineSmall(),

                )

                Spacer(Modifier.height(spacingXSmall))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(spacingMedium),
                    verticalAlignment = Alignment.Top
                ) {

                    // Beds and baths each appear only when present, so a home missing both shows
                    // only the square-feet text in this row.
                    homeCardData.beds?.let {
                        Text(
                            it,
                            style = bpFontBodySmall(),

                        )
                    }
                    homeCardData.baths?.let {
                        Text(
                            it,
                            style = bpFontBodySmall(),

                        )
                    }
                    if (!homeCardData.sqFt.value.toString().isNullOrEmpty()) {
                        Text(
                            text = stringResource(R.string.home_card_num_square_feet_bp, homeCardData.sqFt.value.toString() ?: "—"),
                            style = bpFontBodySmall(),
                        )
                    }

                }

                // The address string is shown as given, below the stats row.
                Text(
                    homeCardData.address,
                    style = bpFontBodyXSCompact(),

                )
            }

        }
    }
}
