/*
 * Supplies the composable body of the have-agent-question destination as a function object that
 * holds the flow state and uiHandler. Each composition gets the step's view model, announces the
 * screen once per entry, installs the shared back handler, and renders the destination so that the
 * user's answer becomes a flow event.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.haveAgentQuestion.BtcfHaveAgentQuestionDestination
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.haveAgentQuestion.BtcfHaveAgentQuestionViewModel

/**
 * Content of the have-agent-question destination in [BrokerageTourCheckoutFlowNavHost].
 *
 * Captures the flow state and uiHandler at construction time.
 *
 * The invoke body:
 *   - hiltViewModel wiring
 *   - LaunchedEffect sending OnHaveAgentQuestionScreenActive event
 *   - BackHandler using uiHandler
 *   - BtcfHaveAgentQuestionDestination with its navigation lambda
 */
internal class HaveAgentQuestionContent(
    private val btcfState: BtcfContract.State,
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // hiltViewModel uses the current ViewModelStoreOwner, which inside a navigation
        // destination is its back stack entry, so the view model lasts as long as that entry.
        val viewModel = hiltViewModel<BtcfHaveAgentQuestionViewModel>()
        val state by viewModel.state.collectAsState()

        // Because the effect is keyed on Unit, the event is sent once when the destination enters
        // composition, not on each recomposition.
        LaunchedEffect(Unit) {
            uiHandler.handleEvent(
                BtcfContract.Event.OnHaveAgentQuestionScreenActive,
            )
        }

        // btcfState was fixed when this object was built, so the back handler sees newer flow
        // state only if the host builds a new instance.
        BtcfBackHandler(
            btcfState = btcfState,
            uiHandler = uiHandler,
        )

        // The answer is passed through unchanged inside the event, so the screen change itself is
        // left to uiHandler.
        BtcfHaveAgentQuestionDestination(
            state = state,
            effect = viewModel.effect,
            viewModel = viewModel,
            onNavigateToNextScreen = { havingAgent ->
                uiHandler.handleEvent(
                    BtcfContract.Event.OnNavigateToNextScreenFromHaveAgentQuestionScreen(havingAgent),
                )
            },
        )
    }
}
