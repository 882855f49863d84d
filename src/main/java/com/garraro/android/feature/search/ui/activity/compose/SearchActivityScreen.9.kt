package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.feature.search.data.map.homeCard.logic.HomeCardConstants
import com.garraro.android.feature.search.ui.map.homeCard.compose.MapHomeCard
import com.garraro.android.feature.search.ui.map.homeCard.viewModel.MapHomeCardUiHandler
import com.garraro.android.uikit.compose.ext.toPx

// Draws a single map home card with vertical swipe and drag handling.
// Dragging down past half the card height dismisses it, dragging up past it opens the home.
@Composable
private fun MapSingleUnitHomeCard(
    handler: MapHomeCardUiHandler,
    selectedHome: HomeCardData,
    modifier: Modifier
) {
    val configuration = LocalConfiguration.current
    val homeCardHeightPx = configuration.screenWidthDp.dp.toPx() /
        HomeCardConstants.widthToHeightRatio
    val homeCardHalfHeightPx = homeCardHeightPx / 2f
    val netYChange = remember { mutableFloatStateOf(0f) }

    // Remembering the method references per handler keeps the same lambda instances across
    // recompositions, so MapHomeCard sees unchanged callbacks while the handler stays the same.
    val onHomeCardClick = remember(handler) {
        handler::onHomeCardClick
    }
    val onFavoriteClick = remember(handler) {
        handler::onFavoriteClick
    }
    val onSwipeNextPhoto = remember(handler) {
        handler::onSwipeNextPhoto
    }
    val onSwipePrevPhoto = remember(handler) {
        handler::onSwipePrevPhoto
    }
    val onHomeShare = remember(handler) {
        handler::onHomeShare
    }
    val onHomeCardCtaClick = remember(handler) {
        handler::onHomeCardCtaClick
    }
    val propertyId = selectedHome.home?.propertyId
    val modifiedModifier = modifier
        .aspectRatio(HomeCardConstants.widthToHeightRatio, matchHeightConstraintsFirst = true)
        .pointerInput(Unit) {
            // Downward drag amounts are positive. E.g. with a 1080px-wide screen and a ratio of 2,
            // half height is 270px: a net drag of 300px down dismisses, and 300px up opens the
            // home.
            detectVerticalDragGestures(
                onDragStart = {
                    netYChange.floatValue = 0f
                }, onDragEnd = {
                    if (netYChange.floatValue >= homeCardHalfHeightPx) {
                        handler.onHomeCardDismiss()
                    } else if (netYChange.floatValue <= -homeCardHalfHeightPx) {
                        handler.onHomeCardClick(
                            selectedHome.home.propertyId,
                            0,
                        )
                    }
                },
            ) { change, dragAmount ->
                netYChange.floatValue += dragAmount
                // Consuming stops parent layouts from also acting on this drag.
                change.consume()
            }
        }

    MapHomeCard(
        modifier = modifiedModifier,
        homeCardData = selectedHome,
        onHomeCardClick = onHomeCardClick,
        onFavoriteClick = onFavoriteClick,
        onSwipeNextPhoto = onSwipeNextPhoto,
        onSwipePrevPhoto = onSwipePrevPhoto,
        onHomeShare = onHomeShare,
        onHomeCardCta = onHomeCardCtaClick
    )

    // The impression is reported once per property id and again only when the id changes. Nothing
    // is reported while the id is null.
    propertyId?.let { id ->
        LaunchedEffect(id) {
            selectedHome.home?.let { handler.onHomeCardImpression(it) }
        }
    }
}
