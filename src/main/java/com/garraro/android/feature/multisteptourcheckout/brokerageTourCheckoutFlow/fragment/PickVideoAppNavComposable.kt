/*
 * Hosts the pick-video-app step of the checkout flow. It reports the screen as active once on
 * entry and gets the destination's Hilt view model. It collects that model's state so the
 * destination recomposes on each new value, and it installs the flow's shared back handling. App
 * selection reaches the destination as a callback that routes the choice to the flow's UI handler.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp.BtcfPickVideoAppDestination
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickVideoApp.BtcfPickVideoAppViewModel

internal class PickVideoAppNavComposable(
    private val btcfState: BtcfContract.State,
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(it: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The Unit key stops this from relaunching on recomposition, even though a new effect
        // instance is built on each pass.
        LaunchedEffect(Unit, PickVideoAppScreenActiveEffect(
            uiHandler = uiHandler
        ))

        val viewModel: BtcfPickVideoAppViewModel = hiltViewModel()

        val state by viewModel.state.collectAsState()
        BtcfBackHandler(btcfState = btcfState, uiHandler = uiHandler)
        BtcfPickVideoAppDestination(
            state = state,
            effect = viewModel.effect,
            intentHelper = viewModel,
            onSelectApp = PickVideoAppSelectionAction(uiHandler = uiHandler)
        )
    }
}
