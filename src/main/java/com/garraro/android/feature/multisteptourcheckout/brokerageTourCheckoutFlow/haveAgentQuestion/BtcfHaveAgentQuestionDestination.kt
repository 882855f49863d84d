/*
 * Connects the contract to a composable screen: the screen's callbacks become events for the
 * handler, and a collector turns each navigation effect into a call to the navigation callback.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.haveAgentQuestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler

import kotlinx.coroutines.flow.SharedFlow

@Composable
fun BtcfHaveAgentQuestionDestination(
    state: BtcfHaveAgentQuestionContract.State,
    effects: SharedFlow<BtcfHaveAgentQuestionContract.Effect>,
    uiHandler: BtcfUiHandler<BtcfHaveAgentQuestionContract.Event>,
    onNavigateToNextScreen: (Boolean) -> Unit,
) {

    // Keyed on Unit, so collection starts once on entering composition and stops on leaving; a
    // different effects flow passed later is not collected.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is BtcfHaveAgentQuestionContract.Effect.NavigateToNextScreen -> {
                    onNavigateToNextScreen(effect.haveAgent)
                }
            }
        }
    }

    BtcfHaveAgentQuestionScreen(
        state = state,
        onNextClick = { uiHandler.handleEvent(BtcfHaveAgentQuestionContract.Event.OnNextClick) },
        onOptionSelected = { uiHandler.handleEvent(BtcfHaveAgentQuestionContract.Event.OnOptionSelected(it)) },
        onErrorDismiss = { uiHandler.handleEvent(BtcfHaveAgentQuestionContract.Event.OnErrorDismiss) }
    )
}
