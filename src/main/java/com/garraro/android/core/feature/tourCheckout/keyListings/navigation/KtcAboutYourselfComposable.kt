/*
 * Shows the about yourself step: it tells the frame handler once that the step is active, feeds
 * the Hilt view model's state to the screen, and passes back presses through the frame's
 * bottom-sheet flag.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfScreen
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfViewModel
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcFrameUiHandler
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder

/**
 * Destination content for the about yourself screen, called from its route in KtcNavHost.
 */
@Composable
internal fun ktcAboutYourself(
    frameState: KtcUiFrameStateHolder.State,
    frameUiHandler: KtcFrameUiHandler,
) {
    // Keyed on Unit, so the handler is told once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        frameUiHandler.onAboutYourselfScreenActive()
    }

    val viewModel = hiltViewModel<KtcAboutYourselfViewModel>()
    // Collected as Compose state, so each new value recomposes the screen.
    val state by viewModel.state.collectAsState()

    BackHandler(
        frameState.showBottomSheet,
        { frameUiHandler.onHideBottomSheet() },
        { frameUiHandler.onNavigateBack() },
    )

    KtcAboutYourselfScreen(
        state,
        viewModel,
    )
}
