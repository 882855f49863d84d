/*
 * Renders the looking-to-sell step of the brokerage tour checkout. It gets the step's view model
 * and collects its state, then reports the screen as active once and installs the shared back
 * handling. Finally it draws the destination, routing next and back navigation to the flow view
 * contract.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell.BtcLookingToSellDestination
import com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell.BtcLookingToSellViewModel

/**
 * Screen content for [BtcLookingToSellDestination].
 *
 * @param btcState Current shared [BtcContract.State] from the parent flow NavHost.
 * @param viewContract Flow view contract. Forwards `onLookingToSellScreenActive`,
 *   `onNavigateToNextScreenFromLookingToSellScreen`, `onNavigateBack`.
 */
public class LookingToSellDestinationContent(
    private val btcState: BtcContract.State,
    private val viewContract: BtcContract.ViewContract
) {
    @Composable
    public operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Resolved through Hilt from the current ViewModelStoreOwner, so the same instance
        // survives recomposition.
        val viewModel = hiltViewModel<BtcLookingToSellViewModel>()
        val viewState by viewModel.state.collectAsState()

        // Keyed on Unit, so the active event fires once on entering composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { viewContract.onLookingToSellScreenActive() }
        BtcBackHandler(btcState, viewContract)

        BtcLookingToSellDestination(
            state = viewState,
            effects = viewModel.effect,
            uiHandler = viewModel,
            onNavigateToNextScreen = { viewContract.onNavigateToNextScreenFromLookingToSellScreen() },
            onNavigateBack = { viewContract.onNavigateBack() }
        )
    }
}
