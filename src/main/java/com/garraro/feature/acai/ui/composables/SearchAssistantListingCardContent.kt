/*
 * Builds the body of a listing card: a column clipped to the card's shape, holding a photo section
 * above a details section. Nullable callbacks from the caller are wrapped so that they already
 * carry listingId, propertyId and searchStatusId, which lets the child sections report only local
 * values such as a page index or a toggle flag. Each wrapper is remembered against the values it
 * captures. Favorite clicks first run the optional tracking callback and then the required
 * favorite callback.
 */
package com.garraro.feature.acai.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.garraro.feature.acai.data.model.SearchAssistantListing
import kotlinx.coroutines.flow.StateFlow

private class SearchAssistantListingCardContent(
    private val cardShape: RoundedCornerShape,
    private val searchAssistantListing: SearchAssistantListing,
    private val photosPagerState: PagerState,
    private val onPhotoClick: ((Long, Long, Int, Int?) -> Unit)?,
    private val onPhotoSwipe: ((Long, Long, Int?, Boolean) -> Unit)?,
    private val onImageToggle: ((Long, Long, Int?, Boolean) -> Unit)?,
    private val onCardLongPress: () -> Unit,
    private val favoriteStates: StateFlow<Map<Long, Boolean>>,
    private val onFavoriteTracking: ((Long, Long, Int?) -> Unit)?,
    private val searchStatusId: Int?,
    private val onFavoriteClick: (Long, Long, Boolean) -> Unit,
    private val listingId: Long,
    private val propertyId: Long
) {
    @Composable
    fun ColumnScope.Content() {
        // Clipping to cardShape keeps the photos and details inside the card's rounded outline.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clip(cardShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Stays null when onPhotoClick is null, so the image section gets no click handler at
            // all; the remember keys rebuild the lambda only when a captured value changes.
            val onPhotoClickHandler =
                remember(onPhotoClick, listingId, propertyId, searchStatusId) {
                    onPhotoClick?.let { click ->
                        { photoIndex: Int ->
                            click(listingId, propertyId, photoIndex, searchStatusId)
                        }
                    }
                }
            // Same null rule; the child's Boolean is moved to the last position, after
            // searchStatusId, to match the order of onPhotoSwipe's parameters.
            val onPhotoSwipeHandler =
                remember(onPhotoSwipe, listingId, propertyId, searchStatusId) {
                    onPhotoSwipe?.let { swipe ->
                        { isForward: Boolean ->
                            swipe(listingId, propertyId, searchStatusId, isForward)
                        }
                    }
                }
            // The image section receives this as onMapToggled; it also resolves to null when
            // onImageToggle is null.
            val onImageToggleHandler =
                remember(onImageToggle, listingId, propertyId, searchStatusId) {
                    onImageToggle?.let { toggle ->
                        { toggled: Boolean ->
                            toggle(listingId, propertyId, searchStatusId, toggled)
                        }
                    }
                }
            // Unlike the handlers above, this one is never null and takes its ids from the caller;
            // its parameters shadow the class fields, so listingId and propertyId are left out of
            // the keys.
            val favoriteClickHandler =
                remember(onFavoriteTracking, onFavoriteClick, searchStatusId) {
                    { listingId: Long, propertyId: Long, isFavorited: Boolean ->
                        onFavoriteTracking?.invoke(listingId, propertyId, searchStatusId)
                        // Tracking runs before the favorite action, so a tracking call is always
                        // made before the favorite state can change.
                        onFavoriteClick(listingId, propertyId, isFavorited)
                    }
                }
            SearchAssistantListingCardImageSection(
                listing = searchAssistantListing,
                pagerState = photosPagerState,
                onPhotoClick = onPhotoClickHandler?.let { { it(photosPagerState.currentPage) } },
                onPhotoSwipe = onPhotoSwipeHandler,
                onMapToggled = onImageToggleHandler,
            )

            SearchAssistantListingCardDetailsSection(
                listing = searchAssistantListing,
                flow = favoriteStates,
                onFavoriteClick = favoriteClickHandler
            )
        }
    }
}
