/*
 * Hosts the do-not-service step of the checkout flow. On entering composition it reports the
 * screen as active, then renders the destination with its own Hilt view model and the support
 * phone number from the flow state. The system back button and the on-screen back action both
 * finish the whole checkout flow rather than returning to an earlier step. The contact button
 * forwards a support-number click to the flow handler.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.doNotService.BtcfDoNotServiceDestination
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.doNotService.BtcfDoNotServiceViewModel

internal class DoNotServiceNavComposable(
    private val btcfState: BtcfContract.State,
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {

        // Keyed on Unit, so the active event is sent once each time this enters composition, not
        // on every recomposition.
        LaunchedEffect(Unit) {
            uiHandler.handleEvent(BtcfContract.Event.OnDoNotServiceScreenActive)
        }
        val viewModel: BtcfDoNotServiceViewModel = hiltViewModel()
        BackHandler(enabled = true) {
            uiHandler.handleEvent(
                BtcfContract.Event.OnFinishTourCheckoutFlow
            )
        }
        BtcfDoNotServiceDestination(
            effect = viewModel.effect,
            eventHandler = viewModel,
            supportPhoneNumber = btcfState.supportPhoneNumber,
            onBackClick = {
                uiHandler.handleEvent(BtcfContract.Event.OnFinishTourCheckoutFlow)
            },
            onContactRedfinButtonClick = {
                uiHandler.handleEvent(BtcfContract.Event.OnSupportPhoneNumberClick)
            }
        )
    }
}
