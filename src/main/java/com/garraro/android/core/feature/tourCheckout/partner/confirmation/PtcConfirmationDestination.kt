/*
 * Connects the confirmation contract to the shared confirmation screen. It maps the contract state
 * onto the screen model, adapts the screen's handler back to the contract's three calls, and turns
 * emitted effects into the two navigation callbacks. Effects are collected in a coroutine tied to
 * this composable, so they are acted on only while it stays in composition.
 */
package com.garraro.android.core.feature.tourCheckout.partner.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation.PtcConfirmationModel
import com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation.PtcConfirmationScreen

import kotlinx.coroutines.flow.Flow

@Composable
internal fun PtcConfirmationDestination(
    state: PtcConfirmationContract.State,
    uiHandler: PtcConfirmationContract.ViewContract,
    effects: Flow<PtcConfirmationContract.Effect>,
    onNavigateToLearnMoreAboutPartnerAgents: () -> Unit,
    onFinishTourCheckoutFlow: () -> Unit,
) {
    // Keyed on Unit, the collector starts once per entry into composition and does not restart
    // when the effects flow or the callbacks change, so a different flow passed later is not
    // collected.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is PtcConfirmationContract.Effect.FinishTourCheckoutFlow -> onFinishTourCheckoutFlow()
                is PtcConfirmationContract.Effect.NavigateToLearnMoreAboutPartnerAgents -> onNavigateToLearnMoreAboutPartnerAgents()
            }
        }
    }

    // The screen takes the model's state and handler; without the mortgage agent's part it shows the
    // contract's date with its learn-more and close buttons, which are the contract's calls.
    if (state is PtcConfirmationContract.State.Loaded) {
        // Fires on first composition with Loaded; if the state turns to Error this effect leaves
        // composition, and a later Loaded launches it again, reporting another impression.
        LaunchedEffect(Unit) { uiHandler.confirmationScreenImpression() }
    }
    // Error maps directly to the model's Error, while Loaded carries its date with an empty phone
    // number and the agent info hidden.
    PtcConfirmationScreen(
        when (state) {
            is PtcConfirmationContract.State.Loaded ->
                PtcConfirmationModel.State.Loaded(state.selectedDate, phoneNumber = "", showMortgageAgentInfo = false)
            PtcConfirmationContract.State.Error -> PtcConfirmationModel.State.Error
        },
        object : PtcConfirmationModel.UiHandler {
            // Only close and learn-more reach the contract, with the screen's onLearnMoreClick
            // routed to learnMoreClick.
            override fun onCloseButtonClick() = uiHandler.onCloseButtonClick()
            override fun onLearnMoreClick() = uiHandler.learnMoreClick()
            // the mortgage agent's part, which this step does not show
            override fun onPhoneNumberClick() = Unit
            override fun onGetPreQualifiedClick() = Unit
            override fun onInfoIconClick() = Unit
            override fun onRocketMortgageLinkClicked() = Unit
            override fun onNmlsConsumerAccessLinkClicked() = Unit
            override fun onAfbaLinkClicked() = Unit
            override fun onRocketLegalDisclosuresLinkClicked() = Unit
            override fun onDialogDismiss() = Unit
        }
    )
}
