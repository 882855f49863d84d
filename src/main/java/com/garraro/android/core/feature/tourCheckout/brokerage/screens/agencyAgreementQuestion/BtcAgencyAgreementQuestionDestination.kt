/*
 * Picks which layout renders the agency-agreement question and passes the same state and handler
 * to either one, so both screens share one model.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion

import androidx.compose.runtime.Composable

@Composable
fun BtcAgencyAgreementQuestionDestination(
    state: BtcAgencyAgreementQuestionModel.State,
    uiHandler: BtcAgencyAgreementQuestionModel.UiHandler,
) {
    // A true flag selects the experimental layout.
    if (state.isBtcAgentQuestionImprovementBouncer) {
        BtcAgencyAgreementQuestionScreenExp(
            state = state,
            handler = uiHandler,
        )
    } else {
        BtcAgencyAgreementQuestionScreen(
            state = state,
            handler = uiHandler,
        )
    }
}
