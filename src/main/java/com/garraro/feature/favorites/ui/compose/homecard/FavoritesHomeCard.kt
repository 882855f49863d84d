/*
 * Shows one favorited home in a Compose layout by hosting a classic card view through AndroidView,
 * with a more-options dropdown overlaid at the card's top end. The card's callback supplies a
 * vertical position, which is held with an expanded flag in remembered state and read by the
 * dropdown. A view-model redraw counter refreshes the card's favorite icon, and each menu action
 * closes the menu before passing the property id to the UI handler.
 */
package com.garraro.feature.favorites.ui.compose.homecard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.view.SharedSearchHomeCardView
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.feature.favorites.ui.FavoritesViewModel
import com.garraro.feature.favorites.ui.compose.FavoritesUiHandler

@Composable
fun FavoritesHomeCard(
    homeCardData: HomeCardData,
    uiHandler: FavoritesUiHandler,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val density = LocalDensity.current
    val viewModel: FavoritesViewModel = viewModel()
    val redrawTrigger by viewModel.redrawTrigger.collectAsStateWithLifecycle()

    var menuExpanded = remember { mutableStateOf(false) }
    var menuOffset = remember { mutableFloatStateOf(0f) }
    // Captured from the factory so the redraw effect can reach the hosted view; while it is still
    // null, the safe call skips the icon refresh.
    var cardView by remember { mutableStateOf<SharedSearchHomeCardView?>(null) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing300, vertical = spacing200)
            .onFirstAppear { uiHandler.onHomeCardViewed(homeCardData.propertyId) }
    ) {
        // The factory builds the view once, while update rebinds that same view whenever
        // homeCardData or lifecycleOwner change.
        AndroidView(
            factory = { context ->
                createHomeCardView(context, uiHandler).also { cardView = it }
            },
            modifier = Modifier.fillMaxWidth(),
            update = { view ->
                updateHomeCardView(view, homeCardData, lifecycleOwner) { yPos ->
                    menuOffset.floatValue = yPos
                    // The offset is written before the flag, so the dropdown already has the new
                    // position when it expands.
                    menuExpanded.value = true
                }
            },
        )

        // Redraw trigger for favorite icon updates
        LaunchedEffect(redrawTrigger) {
            // Keyed on redrawTrigger, so this runs on first composition and again on every new
            // trigger value.
            cardView?.homeCardView?.updateFavoriteIcon()
        }

        Box(modifier = Modifier.align(Alignment.TopEnd)) {
            // If loginGroupId is null, View Comments only closes the menu.
            MoreOptionsDropdownMenu(
                expanded = menuExpanded.value,
                yOffset = menuOffset.floatValue,
                density = density,
                homeCardData = homeCardData,
                onDismiss = { menuExpanded.value = false },
                onViewCommentsClick = {
                    menuExpanded.value = false
                    homeCardData.loginGroupId?.let { it ->
                        uiHandler.onCommentSectionClick(homeCardData.propertyId, it)
                    }
                },
                onShortlistClick = {
                    menuExpanded.value = false
                    if (homeCardData.isShortlisted) {
                        // The current isShortlisted value picks the action: true removes the home,
                        // false adds it.
                        uiHandler.onRemoveFromShortlist(homeCardData.propertyId)
                    } else {
                        uiHandler.onAddToShortlist(homeCardData.propertyId)
                    }
                },
            )
        }
    }
}
