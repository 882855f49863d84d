/*
 * Entry point for the create-tour step: it passes the given state and UI handler unchanged to
 * BtcCreateTourScreen and adds no logic of its own.
 */
package com.garraro.android.feature.tourCheckout.brokerage.createTour

import androidx.compose.runtime.Composable
import com.garraro.android.feature.tourCheckout.base.arch.createTour.TcCreateTourUiHandler
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcContract

@Composable
fun BtcCreateTourDestination(
    state: BtcContract.CreateTourState,
    uiHandler: TcCreateTourUiHandler,
) {
    BtcCreateTourScreen(state = state, uiHandler = uiHandler)
}
