/*
 * Draws the create-tour step of the brokerage checkout from state and callbacks handed in by the
 * caller, with no view model of its own.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.tourCheckout.brokerage.createTour.BtcCreateTourDestination

internal class BrokerageCreateTourRoute(
    private val createTourState: BtcContract.CreateTourState,
    private val viewContract: BtcContract.ViewContract,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // Keyed on Unit, so this effect starts once when the step enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit, BtcCreateTourActiveEffect(viewContract))
        // System back goes to this route's own action here, not to the shared BtcBackHandler that
        // the other steps use.
        BackHandler(
            onBack = BtcCreateTourNoOpAction,
        )
        BtcCreateTourDestination(
            state = createTourState,
            uiHandler = BtcCreateTourClickHandler(viewContract),
        )
    }
}
