/*
 * Shows the create-tour step while the tour request is submitted. It reports the screen as active
 * once and swallows back presses. Retry, time-no-longer-available and invalid-state
 * acknowledgements go to the fragment's UI handler. Cancel ends the checkout through the flow
 * handler, treated here as the do-not-service flow handler.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

import com.garraro.android.core.feature.tourCheckout.base.arch.createTour.TcCreateTourUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.createTour.BtcCreateTourScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen

internal class BtcCreateTourRoute(
    private val uiHandler: BtcFragmentModel.UiHandler,
    private val createTourState: BtcFragmentModel.CreateTourState,
    private val flowHandler: BtcFragmentModel.FlowHandler,
) {
    @Composable
    fun AnimatedContentScope.Content(navBackStackEntry: NavBackStackEntry) {
        // Keyed on Unit, so the fragment is told about this screen once per entry into
        // composition.
        LaunchedEffect(Unit) {
            uiHandler.onScreenActive(BtcRouteScreen.CreateTour)
        }
        // Back presses are swallowed while the tour is being created.
        BackHandler(onBack = remember { {} })
        BtcCreateTourScreen(
            state = createTourState,
            uiHandler = object : TcCreateTourUiHandler {
                override fun onRetryClick() {
                    // Retry goes back through the fragment's submit path, since this route has no
                    // view model of its own.
                    uiHandler.onSubmitTourRequest()
                }

                override fun onCancelClick() {
                    (flowHandler as BtcDoNotServiceModel.FlowHandler).onFinishTourCheckoutFlow()
                }

                override fun onTimeNoLongerAvailableOkClick() {
                    uiHandler.onTimeNoLongerAvailableCreateTourScreenOkClick()
                }

                override fun onInvalidStateOkClick() {
                    uiHandler.onInvalidStateCreateTourScreenOkClick()
                }
            }
        )
    }
}
