/*
 * Runs the about-yourself step of the brokerage tour checkout inside an animated navigation
 * destination. Content builds a Hilt view model through its assisted factory, passing it the
 * shared flow handler, and collects the view model's state. It then reports the screen as active
 * to the fragment-level UI handler and fires the view model's loaded callback. It also installs
 * the shared back handler and renders the screen, with the view model acting as the screen's UI
 * handler.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcScreenLoaded
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfViewModel

internal class BtcAboutYourselfRoute(
    private val flowHandler: BtcFragmentModel.FlowHandler,
    private val uiHandler: BtcFragmentModel.UiHandler,
    private val btcState: BtcFragmentModel.State,
) {
    @Composable
    fun AnimatedContentScope.Content(navBackStackEntry: NavBackStackEntry) {
        // The creation lambda is remembered with flowHandler as its key, so recompositions reuse
        // it until the handler instance changes.
        val viewModel = hiltViewModel<BtcAboutYourselfViewModel, BtcAboutYourselfViewModel.Factory>(
            creationCallback = remember(flowHandler) {
                {
                    // The fragment's flow handler must also implement
                    // BtcAboutYourselfModel.FlowHandler, or this cast throws a ClassCastException
                    // when the view model is created.
                    @Suppress("UNCHECKED_CAST")
                    it.create(flowHandler as BtcAboutYourselfModel.FlowHandler)
                }
            }
        )
        val state by viewModel.state.collectAsState()

        // Keyed on Unit, this runs once each time the destination enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            uiHandler.onScreenActive(BtcRouteScreen.AboutYourself)
        }
        BtcScreenLoaded(
            onScreenLoaded = remember(viewModel) { {
                viewModel.onScreenLoaded()
            } }
        )
        BtcBackHandler(
            state = btcState,
            uiHandler = uiHandler,
            flowHandler = flowHandler
        )

        BtcAboutYourselfScreen(
            state = state,
            uiHandler = viewModel
        )
    }
}
