package com.garraro.android.core.feature.tourCheckout.keyListings.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfScreen
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfViewModel
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcFrameUiHandler
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder

/**
 * Matches the navigation-compose destination content type, so an instance can be handed straight
 * to a route.
 */
internal class KtcAboutYourselfComposable(
    private val frameState: KtcUiFrameStateHolder.State,
    private val frameUiHandler: KtcFrameUiHandler,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Keyed on Unit, this fires once when the screen enters composition, never on
        // recomposition.
        LaunchedEffect(Unit) {
            frameUiHandler.onAboutYourselfScreenActive()
        }

        val viewModel = hiltViewModel<KtcAboutYourselfViewModel>()
        val state by viewModel.state.collectAsState()

        // The frame's bottom-sheet flag is read on each composition, and both the hide-sheet and
        // navigate-back callbacks are passed along.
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
}
