/*
 * Builds the Do Not Service step of the brokerage checkout as a composable on
 * AnimatedContentScope, using the handlers and state passed at construction. Hilt supplies its
 * view model through an assisted factory that receives the flow handler. The screen reports its
 * route active once when it enters composition, passes the loaded signal to the view model, and
 * shows the support phone number from the shared state.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcScreenLoaded
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen

internal class BtcDoNotServiceDestination(
    private val flowHandler: BtcFragmentModel.FlowHandler,
    private val uiHandler: BtcFragmentModel.UiHandler,
    private val btcState: BtcFragmentModel.State
) {

    @Composable
    fun AnimatedContentScope.BtcScreen(backStackEntry: NavBackStackEntry) {
        val screen = BtcRouteScreen.DoNotService
        val model: BtcDoNotServiceViewModel =
            hiltViewModel<BtcDoNotServiceViewModel, BtcDoNotServiceViewModel.Factory>(
                creationCallback = { factory: BtcDoNotServiceViewModel.Factory ->
                    factory.create(flowHandler as BtcDoNotServiceModel.FlowHandler)
                }
            )

        // Keyed on Unit, so recompositions do not report the route to the UI handler again.
        LaunchedEffect(Unit) {
            uiHandler.onScreenActive(screen)
        }
        BtcScreenLoaded { model.onScreenLoaded() }
        // Back on this screen ends the whole checkout flow
        BackHandler {
            flowHandler.onFinishTourCheckoutFlow()
        }
        BtcDoNotServiceScreen(btcState.supportPhoneNumber, model)
    }
}
