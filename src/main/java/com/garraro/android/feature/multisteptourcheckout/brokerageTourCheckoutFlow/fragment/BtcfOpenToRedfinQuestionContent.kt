/*
 * Builds the navigation destination content for the open-to-Redfin question: it gets the screen's
 * Hilt view model, collects its state, tells the parent flow the screen is active, installs the
 * flow's back handler and renders the destination. The screen's own UI events go to its view
 * model, while the chosen answer goes up to the flow's handler as a navigation event.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.openToRedfinQuestion.BtcfOpenToRedfinQuestionDestination
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.openToRedfinQuestion.BtcfOpenToRedfinQuestionViewModel

// Nav host destination content for the open-to-Redfin question screen.
internal fun BtcfOpenToRedfinQuestionContent(
    btcfState: BtcfContract.State,
    uiHandler: BtcfUiHandler<BtcfContract.Event>
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel = hiltViewModel<BtcfOpenToRedfinQuestionViewModel>()
    val state = viewModel.state.collectAsState()
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once each time the destination enters composition, not on
        // every recomposition.
        uiHandler.handleEvent(BtcfContract.Event.OnOpenToRedfinQuestionScreenActive)
    }

    BtcfBackHandler(
        btcfState = btcfState,
        uiHandler = uiHandler,
    )

    BtcfOpenToRedfinQuestionDestination(
        effect = viewModel.effect,
        state = state.value,
        uiHandler = viewModel,
        onNavigateToNextScreen = { answer ->
            uiHandler.handleEvent(
                BtcfContract.Event.OnNavigateToNextScreenFromOpenToRedfinQuestionScreen(answer)
            )
        }
    )
}
