/*
 * Shows the have-an-agent question step of the brokerage checkout. Its own Hilt view model, scoped
 * to the navigation entry, supplies state, one-off effects and UI handling. The shared view
 * contract is told when the step becomes active and which action comes next.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion.BtcHaveAgentQuestionDestination
import com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion.BtcHaveAgentQuestionViewModel

internal class BrokerageHaveAgentQuestionRoute(
    private val btcState: BtcContract.State,
    private val viewContract: BtcContract.ViewContract,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val model = hiltViewModel<BtcHaveAgentQuestionViewModel>()
        // The step recomposes each time the view model's state flow emits, and the latest value is
        // read below.
        val state = model.state.collectAsState()
        // Keyed on Unit, so the active notice is sent once per entry into composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            viewContract.onHaveAgentQuestionScreenActive()
        }
        BtcBackHandler(btcState, viewContract)
        // The sendActionId chosen on this screen goes to the view contract unchanged.
        BtcHaveAgentQuestionDestination(
            state = state.value,
            effects = model.effect,
            uiHandler = model,
            onNavigateToNextScreen = { sendActionId ->
                viewContract.onNavigateToNextScreenFromHaveAgentQuestionScreen(sendActionId)
            },
        )
    }
}
