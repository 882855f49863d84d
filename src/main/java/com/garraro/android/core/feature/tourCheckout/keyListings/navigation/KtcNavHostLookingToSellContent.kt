/*
 * Composes the looking-to-sell destination of the key listings checkout: it gets its view model
 * through Hilt, reads its state, tells the frame handler once that this screen is active, sends
 * back presses to the frame handler, and draws the shared brokerage looking-to-sell screen with
 * that state and view model.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.BtcLookingToSellScreen
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellViewModel
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcFrameUiHandler
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder

/**
 * Destination content for the looking to sell screen of the key listings tour checkout.
 */
@Composable
internal fun ktcLookingToSell(
    frameState: KtcUiFrameStateHolder.State,
    frameUiHandler: KtcFrameUiHandler,
) {
    // The view model is scoped to the current back stack entry, so it lives as long as this
    // destination does.
    val viewModel: KtcLookingToSellViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, so the effect runs when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        frameUiHandler.onLookingToSellScreenActive()
    }
    // Gives BackHandler the bottom-sheet flag, a hide-sheet action and a navigate-back action, so
    // back presses go to the frame handler.
    BackHandler(
        frameState.showBottomSheet,
        {
            frameUiHandler.onHideBottomSheet()
        },
        {
            frameUiHandler.onNavigateBack()
        },
    )

    BtcLookingToSellScreen(
        state,
        viewModel,
    )
}
