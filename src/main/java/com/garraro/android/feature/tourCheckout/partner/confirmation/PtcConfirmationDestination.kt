/*
 * Hosts the confirmation screen. It draws PtcConfirmationScreen from the given state and handler
 * and, alongside, collects one-shot effects, turning each into the matching navigation callback
 * supplied by the caller.
 */
package com.garraro.android.feature.tourCheckout.partner.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

@Composable
fun PtcConfirmationDestination(
    state: PtcConfirmationContract.State,
    uiHandler: PtcConfirmationContract.ViewContract,
    effects: Flow<PtcConfirmationContract.Effect>,
    onNavigateToLearnMoreAboutPartnerAgents: () -> Unit,
    onFinishTourCheckoutFlow: () -> Unit
) {
    // Keyed on Unit, so collection starts once on entering composition and is not restarted on
    // recomposition; a different effects Flow passed later is not picked up.
    LaunchedEffect(Unit) {
        effects.collect {
            when (it) {
                is PtcConfirmationContract.Effect.FinishTourCheckoutFlow -> onFinishTourCheckoutFlow.invoke()
                is PtcConfirmationContract.Effect.NavigateToLearnMoreAboutPartnerAgents -> onNavigateToLearnMoreAboutPartnerAgents.invoke()
            }
        }
    }
    PtcConfirmationScreen(state, uiHandler)
}
