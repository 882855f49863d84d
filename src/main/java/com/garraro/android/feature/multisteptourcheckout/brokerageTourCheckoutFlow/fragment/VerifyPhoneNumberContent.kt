/*
 * Supplies the composable body of the verify-phone-number destination as a function object that
 * holds the flow state, uiHandler and a shared stream of bottom sheet events. Each composition
 * gets the step's view model and collects its state. It also starts one effect that links
 * uiHandler, the view model and the bottom sheet stream, installs the shared back handler, and
 * renders the destination with handlers that turn its actions into flow events.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.verifyPhoneNumber.BtcfVerifyPhoneNumberDestination
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.verifyPhoneNumber.BtcfVerifyPhoneNumberViewModel
import kotlinx.coroutines.flow.SharedFlow

/**
 * Content of the verify-phone-number destination in [BrokerageTourCheckoutFlowNavHost].
 *
 * Captures the flow state, uiHandler and bottomSheetEvents at construction time.
 *
 * The invoke body:
 *   - hiltViewModel wiring
 *   - LaunchedEffect using uiHandler, viewModel, and bottomSheetEvents
 *   - BackHandler using uiHandler
 *   - BtcfVerifyPhoneNumberDestination with all lambda arguments
 */
internal class VerifyPhoneNumberContent(
    private val btcfState: BtcfContract.State,
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>,
    private val bottomSheetEvents: SharedFlow<BtcfBottomSheetEvent>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val viewModel = hiltViewModel<BtcfVerifyPhoneNumberViewModel>()
        // No initial value is given, so state is a StateFlow, and each new value recomposes the
        // destination.
        val state by viewModel.state.collectAsState()

        LaunchedEffect(Unit) {
            // This runs in the effect's coroutine, which is cancelled when the destination leaves
            // composition. As a SharedFlow, bottomSheetEvents delivers only what is emitted while
            // it is collected, plus any replay cache.
            verifyPhoneNumberEffect(
                uiHandler = uiHandler,
                viewModel = viewModel,
                bottomSheetEvents = bottomSheetEvents,
            )
        }

        // btcfState is the value captured at construction, not a live read of the flow state.
        BtcfBackHandler(
            btcfState = btcfState,
            uiHandler = uiHandler,
        )

        // VerifyPhoneNumberAction is rebuilt on every recomposition. The two navigation lambdas
        // send fixed events with no payload, so uiHandler performs the navigation.
        BtcfVerifyPhoneNumberDestination(
            state = state,
            effect = viewModel.effect,
            viewModel = viewModel,
            onAction = VerifyPhoneNumberAction(uiHandler),
            onNavigateToCreateTourScreen = {
                uiHandler.handleEvent(BtcfContract.Event.OnNavigateToCreateTourScreen)
            },
            onNavigateToHaveAgentQuestionScreen = {
                uiHandler.handleEvent(BtcfContract.Event.OnNavigateToHaveAgentQuestionScreen)
            },
        )
    }
}
