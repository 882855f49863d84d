/*
 * Wires the question screen to navigation. It forwards each effect from the flow to the matching
 * callback and renders the screen with lambdas that pass user actions to uiHandler.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

@Composable
fun BtcOpenToRedfinQuestionDestination(
    state: BtcOpenToRedfinQuestionContract.State,
    effects: Flow<BtcOpenToRedfinQuestionContract.Effect>,
    uiHandler: BtcOpenToRedfinQuestionContract.ViewContract,
    onNavigateToNextScreen: (Boolean) -> Unit,
    onNavigateToPhoneVerification: () -> Unit,
) {
    // Keyed on Unit, so collection starts once on entering composition and stops on leaving. A
    // recomposition with a new effects flow keeps collecting the first one.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is BtcOpenToRedfinQuestionContract.Effect.NavigateToNextScreen -> onNavigateToNextScreen(effect.openToRedfin)
                BtcOpenToRedfinQuestionContract.Effect.NavigateToPhoneVerification -> onNavigateToPhoneVerification()
            }
        }
    }
    // The screen gets no navigation callbacks, only these lambdas into uiHandler.
    BtcOpenToRedfinQuestionScreen(
        state = state,
        onNextClick = { uiHandler.onNextClick() },
        onOptionSelected = { index -> uiHandler.onOptionSelected(index) },
        onErrorDismiss = { uiHandler.onErrorDismiss() },
    )
}
