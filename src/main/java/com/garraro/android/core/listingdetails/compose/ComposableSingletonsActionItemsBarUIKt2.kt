/*
 * Shows ActionItemsBarUI inside a white Column, fed by a fixed ActionItemsState. The state has an
 * empty header list and bar actions in the order favorite, x-out, share. The value sits at the top
 * level, so the same lambda is handed out each time. The state is created anew on each
 * composition.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsState
import com.garraro.android.core.listingdetails.viewmodel.ActionType
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP

internal val `ComposableSingletonsActionItemsBarUIKt2` =
    @Composable {
        // Top and Start keep the bar at the upper-left of a column filled with the theme's white.
        Column(
            modifier = Modifier.background(colorThemeNonBPinBP.white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This version passes FAVORITE_SHORTLIST_DRAWABLE for the favorite icon, where
            // ComposableSingletonsActionItemsBarUIKt1 passes FAVORITE_SELECTED_DRAWABLE. The x-out
            // and share entries match that version.
            val state =
                ActionItemsState(
                    headerActions = emptyList(),
                    barActions =
                        listOf(
                            ActionType.Favorite(R.string.favorite_text, ActionType.Favorite.FAVORITE_SHORTLIST_DRAWABLE),
                            ActionType.XOut(R.string.xout_text, ActionType.XOut.XOUT_SELECTED_DRAWABLE),
                            ActionType.Share(R.string.share_text, R.drawable.ic_action_bar_share_stock),
                        ),
                    claimedHouse = false,
                )
            // No callback does anything, so the bar keeps the state built above whatever is
            // tapped.
            ActionItemsBarUI(
                item = state,
                onFavoriteClicked = { _ ->
                },
                onShareClicked = {
                },
                onXoutClicked = {
                },
                onEditClicked = {
                },
                onAddPhotoClicked = {
                },
            )
        }
    }
