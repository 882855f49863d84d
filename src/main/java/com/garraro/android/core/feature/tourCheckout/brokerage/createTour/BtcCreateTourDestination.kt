package com.garraro.android.core.feature.tourCheckout.brokerage.createTour

import androidx.compose.runtime.Composable

import com.garraro.android.core.feature.tourCheckout.base.arch.createTour.TcCreateTourUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcContract

@Composable
fun BtcCreateTourDestination(
    state: BtcContract.CreateTourState,
    uiHandler: TcCreateTourUiHandler
) {
    // The create-tour UI handler is passed in as the screen's UI handler, so the screen's
    // events go to it.
    BtcCreateTourScreen(
        state = state,
        uiHandler = uiHandler
    )
}
