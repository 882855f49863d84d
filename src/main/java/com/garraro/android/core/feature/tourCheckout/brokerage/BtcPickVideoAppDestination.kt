/*
 * Builds the video-app choice step of the brokerage checkout as a composable on
 * AnimatedContentScope, reusing the pick-video-app screen from the base checkout package. Hilt
 * supplies its view model through an assisted factory given the flow handler, and the view model's
 * state drives the screen. The route is reported active on entry, and back presses go to the
 * shared brokerage back handler.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppModel
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcScreenLoaded
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp.BtcPickVideoAppViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen

internal class BtcPickVideoAppDestination(
    private val flowHandler: BtcFragmentModel.FlowHandler,
    private val uiHandler: BtcFragmentModel.UiHandler,
    private val btcState: BtcFragmentModel.State
) {

    @Composable
    fun AnimatedContentScope.BtcScreen(backStackEntry: NavBackStackEntry) {
        val screen = BtcRouteScreen.PickVideoApp
        val model: BtcPickVideoAppViewModel =
            hiltViewModel<BtcPickVideoAppViewModel, BtcPickVideoAppViewModel.Factory>(
                creationCallback = { factory: BtcPickVideoAppViewModel.Factory ->
                    factory.create(flowHandler as TcPickVideoAppModel.FlowHandler)
                }
            )
        // Collected as Compose state, so new emissions from the view model recompose the screen.
        val state by model.state.collectAsState()

        LaunchedEffect(Unit) {
            uiHandler.onScreenActive(screen)
        }
        BtcScreenLoaded { model.onScreenLoaded() }
        // Unlike the Do Not Service step, back here goes through the shared handler with the state
        // and both handlers.
        BtcBackHandler(btcState, uiHandler, flowHandler)
        TcPickVideoAppScreen(state, model)
    }
}
