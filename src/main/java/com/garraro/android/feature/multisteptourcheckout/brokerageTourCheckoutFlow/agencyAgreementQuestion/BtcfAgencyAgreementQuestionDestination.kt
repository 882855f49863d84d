package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import kotlinx.coroutines.flow.SharedFlow

/**
 * The destination for the BTCF agency agreement question screen.
 *
 * @param state The current state of the screen.
 * @param phoneNumber The phone number shown on the screen.
 * @param effects A flow of side effects to handle.
 * @param uiHandler The UI handler for the screen, used to send events.
 * @param onNavigateToNextScreen A callback function to navigate to the next screen. Takes the user's
 *                               response about having signed the agency agreement as a parameter.
 * @param onDialPhoneNumber A callback function to dial a provided phone number. Takes the phone number
 *                          as a parameter.
 */
@Composable
fun BtcfAgencyAgreementQuestionDestination(
    state: BtcfAgencyAgreementQuestionContract.State,
    phoneNumber: String,
    effects: SharedFlow<BtcfAgencyAgreementQuestionContract.Effect>,
    uiHandler: BtcfUiHandler<BtcfAgencyAgreementQuestionContract.Event>,
    onNavigateToNextScreen: (haveSigned: Boolean) -> Unit,
    onDialPhoneNumber: (phoneNumber: String) -> Unit,
) {
    // Keyed on Unit, so the collector starts once when this destination enters composition,
    // survives recompositions, and is cancelled when it leaves.
    LaunchedEffect(Unit) {
        // A SharedFlow delivers only to active collectors, so effects emitted while this one is
        // not running are seen only if the flow replays them.
        effects.collect { effect ->
            when (effect) {
                is BtcfAgencyAgreementQuestionContract.Effect.NavigateToNextScreen -> {
                    onNavigateToNextScreen(effect.haveSigned)
                }

                is BtcfAgencyAgreementQuestionContract.Effect.DialPhoneNumber -> {
                    onDialPhoneNumber(effect.phoneNumber)
                }
            }
        }
    }

    // Clicks never navigate or dial directly; they go to the handler as events, and any navigation
    // or dialing comes back through the effects above.
    BtcfAgencyAgreementQuestionScreen(
        state = state,
        phoneNumber = phoneNumber,
        onNextClick = { uiHandler.handleEvent(BtcfAgencyAgreementQuestionContract.Event.OnNextClick) },
        onOptionSelected = {
            uiHandler.handleEvent(
                BtcfAgencyAgreementQuestionContract.Event.OnOptionSelected(it)
            )
        },
        onPhoneClick = {
            uiHandler.handleEvent(
                BtcfAgencyAgreementQuestionContract.Event.OnPhoneClick(it)
            )
        },
        onErrorDismiss = {
            uiHandler.handleEvent(
                BtcfAgencyAgreementQuestionContract.Event.OnErrorDismiss
            )
        },
    )
}
