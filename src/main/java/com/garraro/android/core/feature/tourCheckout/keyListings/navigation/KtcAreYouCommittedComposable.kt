/*
 * Shows the are you committed step in the same way: the Hilt view model's state feeds the screen,
 * the frame handler learns once that the step is active, and back presses go through the
 * bottom-sheet flag.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted.KtcAreYouCommittedScreen
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted.KtcAreYouCommittedViewModel
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcFrameUiHandler
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder

@Composable
internal fun ktcAreYouCommitted(
    frameState: KtcUiFrameStateHolder.State,
    frameUiHandler: KtcFrameUiHandler,
) {
    val viewModel = hiltViewModel<KtcAreYouCommittedViewModel>()
    // State comes from getState() rather than a property, and collectAsState recomposes on each
    // new value.
    val state by viewModel.getState().collectAsState()

    // The Unit key means this runs once per entry into composition, so recompositions do not
    // repeat the call.
    LaunchedEffect(Unit) {
        frameUiHandler.onAreYouCommittedScreenActive()
    }

    BackHandler(
        frameState.showBottomSheet,
        { frameUiHandler.onHideBottomSheet() },
        { frameUiHandler.onNavigateBack() },
    )

    KtcAreYouCommittedScreen(
        state,
        viewModel,
    )
}
