/*
 * Composable entry point that renders BtcAgencyAgreementQuestionScreen from the given state and
 * forwards its UI events to the ViewContract. A coroutine also collects side effects and turns
 * them into the navigation or dial callbacks.
 */
package com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionContract.Effect
import com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionContract.State
import com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionContract.ViewContract
import kotlinx.coroutines.flow.Flow

@Composable
fun BtcAgencyAgreementQuestionDestination(
    state: State,
    phoneNumber: String,
    effects: Flow<Effect>,
    uiHandler: ViewContract,
    onNavigateToNextScreen: (Boolean) -> Unit,
    onDialPhoneNumber: (String) -> Unit
) {
    // Because the key is Unit, collection starts once when this enters composition and stops when
    // it leaves. Recomposing with a new effects flow or new callbacks does not restart it, so the
    // lambdas captured first stay in use.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is Effect.NavigateToNextScreen -> {
                    onNavigateToNextScreen(effect.haveSigned)
                }
                is Effect.DialPhoneNumber -> {
                    onDialPhoneNumber(effect.phoneNumber)
                }
            }
        }
    }
    // The screen does not dial directly. Its phone click goes to the handler, which can emit
    // DialPhoneNumber.
    BtcAgencyAgreementQuestionScreen(
        state = state,
        phoneNumber = phoneNumber,
        onNextClick = { uiHandler.onNextClick() },
        onOptionSelected = { uiHandler.onOptionSelected(it) },
        onPhoneClick = { uiHandler.onPhoneClick(it) },
        onErrorDismiss = { uiHandler.onErrorDismiss() }
    )
}
