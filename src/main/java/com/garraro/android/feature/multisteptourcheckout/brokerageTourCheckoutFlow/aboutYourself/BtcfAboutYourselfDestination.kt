/*
 * Wires the about-yourself step of the brokerage tour checkout to its caller. User input from
 * BtcfAboutYourselfScreen becomes contract events sent through the UI handler. Whatever handles
 * those events produces new state, passed back in here, and one-off effects, emitted on the shared
 * flow. This composable collects those effects and maps each one to the matching navigation or
 * bottom-sheet callback. Collection starts when the composable enters composition and is cancelled
 * when it leaves.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.aboutYourself

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.compose.BtcfHaveWeMetContentData
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import kotlinx.coroutines.flow.SharedFlow

@Composable
fun BtcfAboutYourselfDestination(
    state: BtcfAboutYourselfContract.State,
    effects: SharedFlow<BtcfAboutYourselfContract.Effect>,
    uiHandler: BtcfUiHandler<BtcfAboutYourselfContract.Event>,
    onNavigateToPrivacyPolicy: () -> Unit,
    onNavigateToTermsOfUse: () -> Unit,
    onNavigateToDoNotServiceScreen: () -> Unit,
    onNavigateToVerifyPhoneNumberScreen: (isWhitePagesVerified: Boolean) -> Unit,
    onShowHaveWeMetBottomSheet: (BtcfHaveWeMetContentData) -> Unit,
    onNavigateToCreateTourScreen: () -> Unit,
    onNavigateToHaveAgentQuestionScreen: () -> Unit,
) {
    // Forward one-off effects to the navigation callbacks
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, so recomposition does not restart the collector. As a result, the
        // callback lambdas invoked are the ones captured at first composition. Because this is a
        // SharedFlow, effects emitted while nothing is collecting are only seen here if the flow
        // replays them.
        effects.collect { effect ->
            when (effect) {
                is BtcfAboutYourselfContract.Effect.ShowHaveWeMetBottomSheet -> {
                    // The sheet's content travels inside the effect itself rather than in state,
                    // so it is shown once per emission.
                    onShowHaveWeMetBottomSheet(effect.data)
                }

                is BtcfAboutYourselfContract.Effect.NavigateToVerifyPhoneNumberScreen -> {
                    // The effect's flag is handed unchanged to the phone-verification callback.
                    onNavigateToVerifyPhoneNumberScreen(effect.isWhitePagesVerified)
                }

                // Object effects carry no data and are matched by equality rather than by type.
                BtcfAboutYourselfContract.Effect.NavigateToDoNotServiceScreen -> {
                    onNavigateToDoNotServiceScreen()
                }

                BtcfAboutYourselfContract.Effect.NavigateToPrivacyPolicy -> {
                    onNavigateToPrivacyPolicy()
                }

                BtcfAboutYourselfContract.Effect.NavigateToTermsOfUse -> {
                    onNavigateToTermsOfUse()
                }

                BtcfAboutYourselfContract.Effect.NavigateToCreateTourScreen -> {
                    onNavigateToCreateTourScreen()
                }

                BtcfAboutYourselfContract.Effect.NavigateToHaveAgentQuestionScreen -> {
                    onNavigateToHaveAgentQuestionScreen()
                }
            }
        }
    }

    // Every screen callback maps to exactly one event. Text changes pass the raw text and focus
    // changes pass the Boolean focus flag. Clicks, error dismissal and field-error reset send
    // object events. None of them change state directly; updates arrive only through the next
    // state value.
    BtcfAboutYourselfScreen(
        state = state,
        onTermsOfUseClick = { uiHandler.handleEvent(event = BtcfAboutYourselfContract.Event.OnTermsOfUseClick) },
        onPrivacyPolicyClick = { uiHandler.handleEvent(event = BtcfAboutYourselfContract.Event.OnPrivacyPolicyClick) },
        onFirstNameChange = { text -> uiHandler.handleEvent(event = BtcfAboutYourselfContract.Event.OnFirstNameChange(text)) },
        onLastNameChange = { text -> uiHandler.handleEvent(event = BtcfAboutYourselfContract.Event.OnLastNameChange(text)) },
        onEmailChange = { text -> uiHandler.handleEvent(event = BtcfAboutYourselfContract.Event.OnEmailAddressChange(text)) },
        onPhoneNumberChange = { text -> uiHandler.handleEvent(event = BtcfAboutYourselfContract.Event.OnPhoneNumberChange(text)) },
        onCtaClick = { uiHandler.handleEvent(event = BtcfAboutYourselfContract.Event.OnCtaClick) },
        onErrorDismiss = { uiHandler.handleEvent(event = BtcfAboutYourselfContract.Event.OnErrorDismiss) },
        onFirstNameFocus = { isFocused -> uiHandler.handleEvent(event = BtcfAboutYourselfContract.Event.OnFirstNameFocus(isFocused)) },
        onLastNameFocus = { isFocused -> uiHandler.handleEvent(event = BtcfAboutYourselfContract.Event.OnLastNameFocus(isFocused)) },
        onEmailFocus = { isFocused -> uiHandler.handleEvent(event = BtcfAboutYourselfContract.Event.OnEmailFocus(isFocused)) },
        onPhoneNumberFocus = { isFocused -> uiHandler.handleEvent(event = BtcfAboutYourselfContract.Event.OnPhoneNumberFocus(isFocused)) },
        onResetDisplayFieldErrors = { uiHandler.handleEvent(event = BtcfAboutYourselfContract.Event.OnResetDisplayFieldErrors) },
    )
}
