package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself

import androidx.compose.runtime.Composable
import com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.PtcAboutYourselfModel
import com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.PtcAboutYourselfScreen

/**
 * The step's view model hands its navigation and dialogs (privacy policy, terms of use, the
 * have-we-met sheet, confirmation, the already-have-an-agent dialog) to the flow handler it was
 * created with, so this only renders the state.
 */
@Composable
internal fun PtcAboutYourselfDestination(
    state: PtcAboutYourselfModel.State,
    uiHandler: PtcAboutYourselfModel.UiHandler,
) {
    PtcAboutYourselfScreen(state, uiHandler)
}
