/*
 * Shows the looking-to-sell step of the checkout flow and connects its own view model to the
 * flow-level uiHandler. The step's state flow drives what the destination shows, while the
 * screen-active signal, back presses and the request to move on are sent to the flow as
 * BtcfContract events. The flow's state is used only for back handling.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.BtcfLookingToSellDestination
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.BtcfLookingToSellViewModel

@OptIn(ExperimentalAnimationApi::class)
internal class BtcfLookingToSellContent(
    private val btcfState: BtcfContract.State,
    private val uiHandler: BtcfUiHandler<BtcfContract.Event>
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // hiltViewModel() gets the instance from the current view-model store owner, so the same
        // instance is returned on every recomposition.
        val btcfLookingToSellViewModel: BtcfLookingToSellViewModel = hiltViewModel()
        val btcfLookingToSellState = btcfLookingToSellViewModel.state.collectAsState()

        // With a Unit key this runs once each time the step enters composition, not on
        // recomposition, so the flow gets one active signal per visit.
        LaunchedEffect(Unit) {
            uiHandler.handleEvent(
                BtcfContract.Event.OnLookingToSellScreenActive
            )
        }

        // Sends system back presses through the flow's handler, using the flow-level state rather
        // than this step's state.
        BtcfBackHandler(btcfState= btcfState, uiHandler = uiHandler)

        // This step emits the generic OnNavigateBack event, and its next action carries no data.
        BtcfLookingToSellDestination(
            state = btcfLookingToSellState.value,
            effect = btcfLookingToSellViewModel.effect,
            viewModel = btcfLookingToSellViewModel,
            onNavigateNext = {
                uiHandler.handleEvent(
                    BtcfContract.Event.OnNavigateToNextScreenFromLookingToSellScreen
                )
            },
            onNavigateBack = {
                uiHandler.handleEvent(BtcfContract.Event.OnNavigateBack)
            }
        )

    }

}
