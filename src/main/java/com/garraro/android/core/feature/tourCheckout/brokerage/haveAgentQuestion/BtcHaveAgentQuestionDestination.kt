/*
 * Connects the question screen to its handler: it passes State and the ViewContract methods to
 * BtcHaveAgentQuestionScreen and turns each NavigateToNextScreen effect into a call to
 * onNavigateToNextScreen.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow

@Composable
internal fun BtcHaveAgentQuestionDestination(
    state: BtcHaveAgentQuestionContract.State,
    effects: Flow<BtcHaveAgentQuestionContract.Effect>,
    uiHandler: BtcHaveAgentQuestionContract.ViewContract,
    onNavigateToNextScreen: (hasAgent: Boolean) -> Unit,
) {
    // Keyed on Unit, so collection starts once on entering composition and is not restarted by
    // recomposition.
    LaunchedEffect(Unit) {
        effects.collect {
            when (it) {
                is BtcHaveAgentQuestionContract.Effect.NavigateToNextScreen -> {
                    onNavigateToNextScreen(it.haveAgent)
                }
            }
        }
    }

    BtcHaveAgentQuestionScreen(
        state = state,
        onNextClick = uiHandler::onNextClick,
        onOptionSelected = uiHandler::onOptionSelected,
        onErrorDismiss = uiHandler::onErrorDismiss
    )
}
