/*
 * Shows the open-to-Redfin question screen from the given state, sends each user action to the
 * handler as a contract event, and collects one-shot effects so a navigate effect passes the
 * chosen answer to the navigation callback.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.openToRedfinQuestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import kotlinx.coroutines.flow.SharedFlow

@Composable
internal fun BtcfOpenToRedfinQuestionDestination(
    state: BtcfOpenToRedfinQuestionContract.State,
    effects: SharedFlow<BtcfOpenToRedfinQuestionContract.Effect>,
    uiHandler: BtcfUiHandler<BtcfOpenToRedfinQuestionContract.Event>,
    onNavigateToNextScreen: (openToRedfin: Boolean) -> Unit,
) {
    // Keyed on Unit, so collection starts once when this destination enters composition, is not
    // restarted by recomposition, and is cancelled when it leaves.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is BtcfOpenToRedfinQuestionContract.Effect.NavigateToNextScreen ->
                    onNavigateToNextScreen(effect.openToRedfin)
            }
        }
    }

    // Each screen callback wraps its action in the matching contract event.
    BtcfOpenToRedfinQuestionScreen(
        state = state,
        onNextClick = { uiHandler.handleEvent(BtcfOpenToRedfinQuestionContract.Event.OnNextClick) },
        onOptionSelected = { option ->
            uiHandler.handleEvent(BtcfOpenToRedfinQuestionContract.Event.OnOptionSelected(option))
        },
        onErrorDismiss = {
            uiHandler.handleEvent(BtcfOpenToRedfinQuestionContract.Event.OnErrorDismiss)
        },
    )
}
