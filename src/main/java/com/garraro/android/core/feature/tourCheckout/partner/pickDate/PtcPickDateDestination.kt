package com.garraro.android.core.feature.tourCheckout.partner.pickDate

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate.PtcPickDateModel
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate.PtcPickDateScreen

/**
 * The step's view model hands its CTA to the flow handler it was created with, so this only
 * renders the state.
 */
@Composable
fun PtcPickDateDestination(
    state: PtcPickDateModel.State,
    uiHandler: PtcPickDateModel.UiHandler,
    onNavigateBack: () -> Unit
) {
    PtcPickDateScreen(state, onNavigateBack, uiHandler)
}
