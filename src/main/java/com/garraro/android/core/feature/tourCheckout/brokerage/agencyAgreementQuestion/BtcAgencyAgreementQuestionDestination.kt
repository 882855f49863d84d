/*
 * Connects the agency-agreement question screen to navigation: it turns each one-shot effect from
 * the contract into a call on the matching navigator callback and renders one of two screen
 * variants based on state. The state, effect flow and handler come from the caller.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionScreen
import kotlinx.coroutines.flow.Flow

@Composable
internal fun BtcAgencyAgreementQuestionDestination(
    state: BtcAgencyAgreementQuestionContract.State,
    effects: Flow<BtcAgencyAgreementQuestionContract.Effect>,
    uiHandler: BtcAgencyAgreementQuestionContract.ViewContract,
    phoneNumber: String,
    // navigator effect handlers:
    onNavigateToNextScreen: (haveSigned: Boolean) -> Unit,
    onDialPhoneNumber: (phoneNumber: String) -> Unit,
    onWhatIsBuyerAgreementClick: () -> Unit,
) {
    // Keyed on Unit, so collection starts once on entering composition and is cancelled on leaving
    // it; a new effects flow or new callbacks passed later do not restart it.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is BtcAgencyAgreementQuestionContract.Effect.NavigateToNextScreen -> onNavigateToNextScreen(effect.haveSigned)
                is BtcAgencyAgreementQuestionContract.Effect.DialPhoneNumber -> onDialPhoneNumber(effect.phoneNumber)
                BtcAgencyAgreementQuestionContract.Effect.DisplayBuyerAgreementBottomSheet -> onWhatIsBuyerAgreementClick()
            }
        }
    }
    // When this flag is set, the alternative screen is shown, and it receives no phoneNumber.
    if (state.isBtcAgentQuestionImprovementBouncer) {
        BtcAgencyAgreementQuestionScreenExp(
            state = state,
            handler = uiHandler,
        )
    } else {
        BtcAgencyAgreementQuestionScreen(
            state = state,
            uiHandler = uiHandler,
            phoneNumber = phoneNumber,
        )
    }
}
