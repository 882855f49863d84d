/*
 * Renders the selling-question screen from the given state and UI handler, and turns navigation
 * effects from the flow into calls to the two navigation callbacks.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

@Composable
fun BtcLookingToSellDestination(
    state: BtcLookingToSellContract.State,
    effects: Flow<BtcLookingToSellContract.Effect>,
    uiHandler: BtcLookingToSellContract.ViewContract,
    onNavigateToNextScreen: () -> Unit,
    onNavigateBack: () -> Unit
) {
    // Keyed on Unit, so the flow is collected once when this enters composition and collection is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                BtcLookingToSellContract.Effect.NavigateToNextScreen -> onNavigateToNextScreen()
                BtcLookingToSellContract.Effect.NavigateBack -> onNavigateBack()
                else -> Unit
            }
        }
    }

    BtcLookingToSellScreen(state = state, uiHandler = uiHandler)
}
