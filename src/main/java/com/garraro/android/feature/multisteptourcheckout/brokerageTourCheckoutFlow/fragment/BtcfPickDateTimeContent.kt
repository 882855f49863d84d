/*
 * Shows the date-and-time step of the checkout flow and connects its view model to the flow-level
 * uiHandler. The view model's state flow drives the destination, and the destination's callbacks
 * turn into BtcfContract events. Moving on forwards the destination's response to the flow.
 * Picking a date sends its own event. Back uses a step-specific event rather than the generic one.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime.BtcfPickDateTimeDestination
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime.BtcfPickDateTimeViewModel

@OptIn(ExperimentalAnimationApi::class)
internal class BtcfPickDateTimeContent(
    private val btcfState: BtcfContract.State,
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // LaunchedEffect runs after composition succeeds, so placing it before the view model
        // lookup does not make the event fire earlier. The Unit key limits it to once per visit.
        LaunchedEffect(Unit) {
            uiHandler.handleEvent(BtcfContract.Event.OnPickDateTimeScreenActive)
        }
        val btcfPickDateTimeViewModel: BtcfPickDateTimeViewModel = hiltViewModel()
        // Reading .value below makes this composable recompose whenever the view model emits a new
        // state.
        val btcfPickDateTimeState = btcfPickDateTimeViewModel.state.collectAsState()

        BtcfBackHandler(btcfState = btcfState, uiHandler = uiHandler)

        BtcfPickDateTimeDestination(
            state = btcfPickDateTimeState.value,
            viewModel = btcfPickDateTimeViewModel,
            effect = btcfPickDateTimeViewModel.effect,
            onNavigateBack = {
                uiHandler.handleEvent(BtcfContract.Event.OnPickDateTimeBack)
            },

            onNavigateNext = { btcfPickDateTimeDestinationResponse ->
                uiHandler.handleEvent(
                    BtcfContract.Event.OnPickDateTimeNext(btcfPickDateTimeDestinationResponse)
                )
            },

            onDateSelected = {
                uiHandler.handleEvent(BtcfContract.Event.OnPickDateTimeDateSelectedActive)
            }
        )
    }

}
