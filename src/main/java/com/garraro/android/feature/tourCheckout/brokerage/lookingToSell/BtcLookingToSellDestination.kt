/*
 * Shows the looking-to-sell screen from state and uiHandler, and turns each navigation effect into
 * a call to the matching callback.
 */
package com.garraro.android.feature.tourCheckout.brokerage.lookingToSell

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

@Composable
internal fun BtcLookingToSellDestination(
  state: BtcLookingToSellContract.State,
  effects: Flow<BtcLookingToSellContract.Effect>,
  uiHandler: BtcLookingToSellContract.ViewContract,
  onNavigateToNextScreen: () -> Unit,
  onNavigateBack: () -> Unit
) {
  // Keyed on Unit, so collection starts once and survives recomposition; it keeps the callbacks
  // from the first composition.
  LaunchedEffect(Unit) {
    effects.collect { effect ->
      if (effect == BtcLookingToSellContract.Effect.NavigateToNextScreen) {
        onNavigateToNextScreen()
      } else if (effect == BtcLookingToSellContract.Effect.NavigateBack) {
        onNavigateBack()
      }
    }
  }
  BtcLookingToSellScreen(state, uiHandler)
}
