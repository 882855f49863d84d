/*
 * Connects the phone-number verification screen to its state holder and navigation. It renders
 * BtcfVerifyPhoneNumberScreen from the given state and wraps each UI callback in a contract Event
 * sent to uiHandler. It also collects the effects flow for as long as this composable is in the
 * composition, turning each Effect into one of the three navigation callbacks.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.verifyPhoneNumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler

import kotlinx.coroutines.flow.SharedFlow

@Composable
fun BtcfVerifyPhoneNumberDestination(
    state: BtcfVerifyPhoneNumberContract.State,
    effects: SharedFlow<BtcfVerifyPhoneNumberContract.Effect>,
    uiHandler: BtcfUiHandler<BtcfVerifyPhoneNumberContract.Event>,
    onHavingIssues: () -> Unit,
    onNavigateToCreateTourScreen: () -> Unit,
    oNavigateToHaveAgentQuestionScreen: () -> Unit
) {
    // Forward one-off effects to the navigation callbacks
    LaunchedEffect(Unit) {
        // Keying on Unit starts collection once when this composable enters composition, and
        // recomposition does not restart it; it stops when the composable leaves.
        effects.collect { effect ->
            when (effect) {
                BtcfVerifyPhoneNumberContract.Effect.HavingIssues -> onHavingIssues()
                BtcfVerifyPhoneNumberContract.Effect.NavigateToCreateTourScreen -> onNavigateToCreateTourScreen()
                BtcfVerifyPhoneNumberContract.Effect.NavigateToHaveAgentQuestionScreen -> oNavigateToHaveAgentQuestionScreen()
            }
        }
    }
    // The screen gets only state and plain lambdas, so every user action reaches the handler as an
    // Event.
    BtcfVerifyPhoneNumberScreen(
        state = state,
        onCtaClick = { uiHandler.handleEvent(BtcfVerifyPhoneNumberContract.Event.OnCtaClick) },
        onHavingIssuesClick = {
            uiHandler.handleEvent(BtcfVerifyPhoneNumberContract.Event.OnHavingIssuesClick)
        },
        onSmsCodeChange = { uiHandler.handleEvent(BtcfVerifyPhoneNumberContract.Event.OnSmsCodeChange(it)) },
        onErrorDismiss = { uiHandler.handleEvent(BtcfVerifyPhoneNumberContract.Event.OnErrorDismiss) },
        onResetDisplayFieldErrors = {
            uiHandler.handleEvent(BtcfVerifyPhoneNumberContract.Event.OnResetDisplayFieldErrors)
        },
        onCodeFieldFocus = { uiHandler.handleEvent(BtcfVerifyPhoneNumberContract.Event.OnCodeFieldFocus(it)) }
    )
}
