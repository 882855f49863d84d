package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppModel
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.pickVideoApp.BtcPickVideoAppViewModel

/**
 * Screen content for [TcPickVideoAppDestination] in the BTC flow.
 *
 * @param btcState Current shared [BtcContract.State] from the parent flow NavHost.
 * @param viewContract Flow view contract. Forwards `onPickVideoAppScreenActive`,
 *   `onCtaClickPickVideoAppScreen`.
 */
public class PickVideoAppDestinationContent(
    private val btcState: BtcContract.State,
    private val viewContract: BtcContract.ViewContract
) {
    @Composable
    public operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Placed before the view model lookup, but effects launch only after composition is
        // applied, so the event still follows view model creation; keyed on Unit, it fires once
        // per entry.
        LaunchedEffect(Unit) { viewContract.onPickVideoAppScreenActive() }
        val viewModel = hiltViewModel<BtcPickVideoAppViewModel>()
        val viewState by viewModel.state.collectAsState()

        BtcBackHandler(btcState, viewContract)

        // The CTA forwards the chosen video app to the flow contract; no back callback is passed
        // here.
        // the step's view model is in the current model's form: its CTA comes as an effect, and the current screen
        // draws its state
        LaunchedEffect(Unit) {
            viewModel.effect.collect { effect ->
                if (effect is TcPickVideoAppModel.Effect.CtaClick) viewContract.onCtaClickPickVideoAppScreen(effect.videoApp)
            }
        }
        TcPickVideoAppScreen(state = viewState, uiHandler = viewModel)
    }
}
