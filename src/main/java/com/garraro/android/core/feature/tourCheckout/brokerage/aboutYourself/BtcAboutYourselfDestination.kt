/*
 * Compose entry point for the about-yourself step: it maps each effect from the flow to one
 * caller-supplied callback and draws the screen from state. Navigation and the have-we-met sheet
 * stay with the caller, while input goes straight to uiHandler.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.feature.tourCheckout.base.arch.aboutYourself.TcAboutYourselfUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.Effect
import com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.State
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfScreen
import kotlinx.coroutines.flow.Flow

@Composable
fun BtcAboutYourselfDestination(
    state: State,
    effects: Flow<Effect>,
    uiHandler: TcAboutYourselfUiHandler,
    onNavigateToPrivacyPolicy: () -> Unit,
    onNavigateToTermsOfUse: () -> Unit,
    onShowHaveWeMetBottomSheet: (HaveWeMetDialogData) -> Unit,
    onHideHaveWeMetBottomSheet: () -> Unit,
    onNavigateToNextScreen: () -> Unit,
) {
    // With key Unit the collector starts once when this enters composition and is not restarted by
    // recomposition, so it keeps the callbacks from that first composition.
    LaunchedEffect(key1 = Unit) {
        effects.collect { effect ->
            when (effect) {
                is Effect.ShowHaveWeMetBottomSheet -> onShowHaveWeMetBottomSheet(effect.data)
                Effect.NavigateToPrivacyPolicy -> onNavigateToPrivacyPolicy()
                Effect.NavigateToTermsOfUse -> onNavigateToTermsOfUse()
                Effect.HideHaveWeMetBottomSheet -> onHideHaveWeMetBottomSheet()
                is Effect.NavigateToNextScreen -> onNavigateToNextScreen()
            }
        }
    }

    // Drawing does not wait on the collector, so the screen shows even before any effect arrives.
    BtcAboutYourselfScreen(state = state, uiHandler = uiHandler)
}
