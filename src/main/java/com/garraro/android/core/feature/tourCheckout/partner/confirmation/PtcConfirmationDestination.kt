package com.garraro.android.core.feature.tourCheckout.partner.confirmation

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation.PtcConfirmationModel
import com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation.PtcConfirmationScreen

/**
 * The step's view model hands its close and learn-more clicks to the flow handler it was created
 * with, so this only renders the state.
 */
@Composable
internal fun PtcConfirmationDestination(
    state: PtcConfirmationModel.State,
    uiHandler: PtcConfirmationModel.UiHandler,
) {
    PtcConfirmationScreen(state, uiHandler)
}
