/*
 * Renders the do-not-service step of the brokerage tour checkout as a navigation destination.
 * Invoking it inside a composable starts a one-time effect, obtains a Hilt-scoped view model and
 * always intercepts system back while composed. The destination gets the view model's effects, the
 * view model as UI handler and the support phone number from shared checkout state. Close and
 * phone-number clicks go to small action objects built from the view contract.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.garraro.android.core.feature.tourCheckout.brokerage.doNotService.BtcDoNotServiceDestination
import com.garraro.android.core.feature.tourCheckout.brokerage.doNotService.BtcDoNotServiceViewModel

@SuppressLint("ModifierNameMissingLayout")
@OptIn(ExperimentalAnimationApi::class)
internal class BtcDoNotServiceNavContent(
    private val btcState: BtcContract.State,
    private val viewContract: BtcContract.ViewContract,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The Unit key runs this effect once on entering composition, not on recomposition.
        LaunchedEffect(Unit, block = DoNotServiceScreenActiveEffect(viewContract)::invoke)
        val doNotServiceViewModel = hiltViewModel<BtcDoNotServiceViewModel>()

        // Back on this screen ends the whole checkout flow
        BackHandler(true, onBack = FinishTourCheckoutFlowDismissAction(viewContract)::invoke)
        with(doNotServiceViewModel) {
            BtcDoNotServiceDestination(
                effects = effect,
                uiHandler = this,
                supportPhoneNumber = btcState.supportPhoneNumber,
                onCloseClick = FinishTourCheckoutFlowAction(viewContract)::invoke,
                onSupportPhoneNumberClick = SupportPhoneNumberClickAction(viewContract)::invoke,
            )
        }
    }
}
