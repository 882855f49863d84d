/*
 * Renders one assistant reply in a chat thread as a column: every message except the last as
 * grouped bubbles, then a horizontally paged carousel of listing cards when listings exist, then
 * the last message as the closing bubble. The public composable adapts its callbacks for the
 * private helpers and the listing card. Long presses on bubbles reach onLongPress with true, and
 * taps on cards reach it with false. On the favorite, card and photo paths a null search status id
 * becomes Int.MIN_VALUE. Impressions are reported through effects tied to the carousel, and a
 * preview builds a three-listing reply from mock listings.
 */
package com.garraro.feature.acai.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.garraro.android.core.chat.ui.composable.MessageGroupPosition
import com.garraro.android.core.chat.ui.composable.OtherSenderMessage
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.acai.data.model.ListingBroker
import com.garraro.feature.acai.data.model.MlsId
import com.garraro.feature.acai.data.model.SearchAssistantListing
import com.garraro.feature.acai.data.model.SearchAssistantListingResponse
import com.garraro.feature.acai.data.model.SquareFeet
import com.garraro.feature.acai.data.model.StreetLine

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Splits the reply by position. Optional callbacks left null are simply not invoked, while
 * onFavoriteClick and onCardClick are required. favoriteStates is handed unchanged to each card as
 * its flow. Example: three messages and two listings render as HEAD, BODY, a carousel of two
 * cards, then TAIL.
 */
@Composable
fun SearchResponseMessage(
    searchAssistantListingResponse: SearchAssistantListingResponse,
    senderName: String,
    profileUrl: String,
    timestamp: String,
    favoriteStates: StateFlow<Map<Long, Boolean>>? = null,
    onFavoriteClick: (listingId: Long, propertyId: Long, isFavorited: Boolean) -> Unit,
    onCardClick: (listingId: Long, propertyId: Long, searchStatusId: Int, question: Int) -> Unit,
    onPhotoClick: ((listingId: Long, propertyId: Long, position: Int, question: Int) -> Unit)? = null,
    onLongPress: ((IntOffset, Boolean) -> Unit)? = null,
    onCardImpression: ((listingId: Long, propertyId: Long, searchStatusId: Int?) -> Unit)? = null,
    onFavoriteTracking: ((listingId: Long, propertyId: Long, searchStatusId: Int) -> Unit)? = null,
    onPhotoSwipe: ((listingId: Long, propertyId: Long, position: Int, isPinchZoom: Boolean) -> Unit)? = null,
    onImageToggle: ((listingId: Long, propertyId: Long, position: Int, isPinchZoom: Boolean) -> Unit)? = null,
    onCarouselImpression: (() -> Unit)? = null,
) {
    // Decides whether the carousel is shown, and below, whether a lone message counts as SINGLE.
    val hasListings = searchAssistantListingResponse.listings.isNotEmpty()

    Column(
        modifier =
            Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // dropLast(1) leaves an empty list when there are zero or one messages, so no head bubbles
        // appear and a single message is drawn only by the tail below.
        HeadMessages(
            messages = searchAssistantListingResponse.messages.dropLast(1),
            senderName = senderName,
            senderProfileUrl = profileUrl,
            timeSent = timestamp,
            onLongPress = if (onLongPress == null) {
                // With no outer handler the bubbles get no long-press callback at all, rather than
                // a no-op wrapper; otherwise the offset is forwarded with true to mark a message
                // bubble.
                null
            } else {
                { offset ->
                    onLongPress(offset, true)
                }
            },
        )

        if (hasListings) {
            // The page count lambda reads the listing count, so the page indexes the pager reports
            // stay within listings.
            val carouselPagerState = rememberPagerState(pageCount = { searchAssistantListingResponse.listings.size })

            // Fire carousel impression once on mount.
            LaunchedEffect(Unit) {
                // Keyed on Unit, this runs once when the carousel first enters composition, not
                // again on recomposition or page changes.
                onCarouselImpression?.invoke()
            }

            // Track card impressions when scrolling
            LaunchedEffect(carouselPagerState) {
                // snapshotFlow emits the current page right away, so the first card gets an
                // impression on mount. distinctUntilChanged drops repeats, so swiping from page 0
                // to 1 and back to 0 reports listings 0, 1, 0.
                snapshotFlow { carouselPagerState.currentPage }
                    .distinctUntilChanged()
                    .collect { currentPage ->
                        val listing = searchAssistantListingResponse.listings[currentPage]
                        // Unlike the click paths, the search status id is passed here as it is,
                        // possibly null.
                        onCardImpression?.invoke(
                            listing.listingId,
                            listing.propertyId,
                            listing.searchStatusId,
                        )
                    }
            }

            // Cards have a fixed 304 dp width inside the horizontal content padding, and
            // beyondViewportPageCount = 1 keeps one extra page composed on each side of the
            // visible ones.
            HorizontalPager(
                state = carouselPagerState,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 0.dp,
                            vertical = mediumSmallSpacer,
                        ),
                contentPadding =
                    PaddingValues(
                        horizontal = mediumPadding,
                        vertical = verticalPadding,
                    ),
                pageSize = PageSize.Fixed(304.dp),
                beyondViewportPageCount = 1,
            ) { page ->
                val listing = searchAssistantListingResponse.listings[page]
                // The favorite wrapper calls onFavoriteTracking first, with a null status id
                // turned into Int.MIN_VALUE, and then onFavoriteClick. onPhotoSwipe passes through
                // unchanged, while onImageToggle is handed to the card as onMapSwipe.
                SearchAssistantListingCard(
                    searchAssistantListing = listing,
                    flow = favoriteStates,
                    onFavoriteClick = { listingId, propertyId, isFavorited ->
                        onFavoriteTracking?.invoke(listingId, propertyId, listing.searchStatusId ?: Int.MIN_VALUE)
                        onFavoriteClick(listingId, propertyId, isFavorited)
                    },
                    // The card hands on a null searchStatusId, sent on here as Int.MIN_VALUE as
                    // the card does for its other non-null callbacks.
                    onCardClick = { listingId, propertyId, position, searchStatusId ->
                        onCardClick(listingId, propertyId, position, searchStatusId ?: Int.MIN_VALUE)
                    },
                    onPhotoClick = onPhotoClick?.let { photoClick ->
                        { listingId, propertyId, position, searchStatusId ->
                            photoClick(listingId, propertyId, position, searchStatusId ?: Int.MIN_VALUE)
                        }
                    },
                    onPhotoSwipe = onPhotoSwipe,
                    onMapSwipe = onImageToggle,
                    onTapOffset = if (onLongPress == null) {
                        // Card taps reuse onLongPress with false, so the receiver can tell a card
                        // offset from a bubble offset.
                        null
                    } else {
                        { offset ->
                            onLongPress(offset, false)
                        }
                    },
                )
            }
        }

        // Tail message at the end
        searchAssistantListingResponse.messages.lastOrNull()?.let { lastMessage ->
            TailMessage(
                message = lastMessage,
                isSingleMessage = searchAssistantListingResponse.messages.size == 1 && !hasListings,
                senderName = senderName,
                senderProfileUrl = profileUrl,
                timeSent = timestamp,
                onLongPress = if (onLongPress == null) {
                    // Same wrapping as the head bubbles, with true marking a message bubble.
                    null
                } else {
                    { offset ->
                        onLongPress(offset, true)
                    }
                },
            )
        }
    }
}

/**
 * Draws the leading bubbles of the group. The first gets HEAD and every later one BODY, with a
 * mediumSmallSpacer gap before each bubble after the first. An empty list draws nothing.
 */
@Composable
private fun HeadMessages(
    messages: List<String>,
    senderName: String,
    senderProfileUrl: String,
    timeSent: String,
    onLongPress: ((IntOffset) -> Unit)?,
) {
    messages.forEachIndexed { index, message ->
        // Add spacing between messages (except before the first message)
        if (index > 0) {
            Spacer(modifier = Modifier.height(mediumSmallSpacer))
        }

        OtherSenderMessage(
            message = message,
            senderName = senderName,
            profileUrl = senderProfileUrl,
            timestamp = timeSent,
            position = if (index == 0) MessageGroupPosition.HEAD else MessageGroupPosition.BODY,
            onLongPress = onLongPress,
        )
    }
}

/**
 * Draws the closing bubble, which is SINGLE only when it is the reply's whole content, meaning
 * exactly one message and no listings. Otherwise it is TAIL, so one message plus a carousel still
 * gets TAIL.
 */
@Composable
private fun TailMessage(
    message: String,
    isSingleMessage: Boolean,
    senderName: String,
    senderProfileUrl: String,
    timeSent: String,
    onLongPress: ((IntOffset) -> Unit)?,
) {
    OtherSenderMessage(
        message = message,
        senderName = senderName,
        profileUrl = senderProfileUrl,
        timestamp = timeSent,
        position = if (isSingleMessage) {
            MessageGroupPosition.SINGLE
        } else {
            MessageGroupPosition.TAIL
        },
        onLongPress = onLongPress,
    )
}

/**
 * Rendered once per value from DarkModeProvider, with the reply wrapped in the theme using that
 * dark-mode flag. Only the two required callbacks are given, as no-ops, so favorite states and the
 * optional callbacks stay null.
 */
@Preview
@Composable
private fun SearchResponseMessagePreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = isDarkMode) {
        SearchResponseMessage(
            searchAssistantListingResponse =
                SearchAssistantListingResponse(
                    message = "I found 3 amazing homes that match your criteria!",
                    listings = listOf(createMockListing(1L), createMockListing(2L), createMockListing(3L)),
                ),
            senderName = "Acai",
            profileUrl = "",
            timestamp = "2 min ago",
            onFavoriteClick = { _, _, _ -> },
            onCardClick = { _, _, _, _ -> },
        )
    }
}

/**
 * Builds a fixed sample listing in which only listingId varies, so the preview's three cards share
 * the same propertyId and all other fields.
 */
private fun createMockListing(listingId: Long): SearchAssistantListing =
    SearchAssistantListing(
        listingId = listingId,
        propertyId = 123456L,
        price = 750000,
        beds = 3,
        baths = 2.5,
        sqFt = SquareFeet(2100),
        photoUrls = listOf("Interior", "Exterior"),
        staticMapUrl = "https://example.com/map.jpg",
        mlsId = MlsId("MLS#", "123456"),
        streetLine = StreetLine("123 Main St"),
        city = "Seattle",
        state = "WA",
        zip = "98101",
        url = "https://example.com/listing",
        searchStatusId = 1,
        listingBroker = ListingBroker("555-1234", true),
        favorite = false,
    )
