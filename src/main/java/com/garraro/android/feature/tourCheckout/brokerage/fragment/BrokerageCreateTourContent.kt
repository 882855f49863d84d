/*
 * Shows the brokerage create-tour screen. When it enters composition it runs createTourEffect
 * once, then draws BtcCreateTourDestination with the given state and a UI handler that sends
 * clicks to the same view contract.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry

import com.garraro.android.feature.tourCheckout.brokerage.createTour.BtcCreateTourDestination

class BrokerageCreateTourContent(
    private val createTourState: BtcContract.CreateTourState,
    private val viewContract: BtcContract.ViewContract
) {
    @Composable
    fun Content(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        LaunchedEffect(Unit) {
            createTourEffect(viewContract)
        }

        // System back presses are consumed and ignored, so the user cannot leave this screen with
        // the back button.
        BackHandler(onBack = BrokerageBackHandlerNoOp)

        BtcCreateTourDestination(
            createTourState,
            BrokerageCreateTourUiHandler(viewContract)
        )
    }
}
