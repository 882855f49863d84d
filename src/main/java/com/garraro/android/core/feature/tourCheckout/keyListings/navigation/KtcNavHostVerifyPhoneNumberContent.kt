/*
 * Composes the verify-phone-number destination of the key listings checkout: it gets a Hilt view
 * model and reads its state, tells the frame handler once that this screen is active, sends back
 * presses to the frame handler, and draws the shared brokerage verify-phone-number screen.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberScreen
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber.KtcVerifyPhoneNumberViewModel
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcFrameUiHandler
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder

/**
 * Destination content for the verify phone number screen of the key listings tour checkout.
 */
@Composable
internal fun ktcVerifyPhoneNumber(
    frameState: KtcUiFrameStateHolder.State,
    frameUiHandler: KtcFrameUiHandler,
) {
    val viewModel: KtcVerifyPhoneNumberViewModel = hiltViewModel()
    // The delegate reads the latest state value, so each new emission recomposes the screen.
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, so the frame handler hears about this screen once when it enters composition.
    LaunchedEffect(Unit) {
        frameUiHandler.onVerifyPhoneNumberScreenActive()
    }
    // The flag, the hide-sheet lambda and the trailing navigate-back lambda all go to BackHandler,
    // so back behaviour follows the frame handler.
    BackHandler(
        frameState.showBottomSheet,
        { frameUiHandler.onHideBottomSheet() },
    ) {
        frameUiHandler.onNavigateBack()
    }

    BtcVerifyPhoneNumberScreen(
        state,
        viewModel,
    )
}
