package com.garraro.android.core.feature.tourCheckout.partner.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import kotlinx.coroutines.flow.Flow

@Composable
internal fun PtcConfirmationDestination(
    state: PtcConfirmationContract.State,
    uiHandler: PtcConfirmationContract.ViewContract,
    effects: Flow<PtcConfirmationContract.Effect>,
    onNavigateToLearnMoreAboutPartnerAgents: () -> Unit,
    onFinishTourCheckoutFlow: () -> Unit,
) {
    // Keyed on Unit, collection starts once on entering composition and stops on leaving. A
    // different effects flow passed later is not collected.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is PtcConfirmationContract.Effect.FinishTourCheckoutFlow -> onFinishTourCheckoutFlow()
                is PtcConfirmationContract.Effect.NavigateToLearnMoreAboutPartnerAgents -> onNavigateToLearnMoreAboutPartnerAgents()
            }
        }
    }

    PtcConfirmationScreen(state, uiHandler)
}
