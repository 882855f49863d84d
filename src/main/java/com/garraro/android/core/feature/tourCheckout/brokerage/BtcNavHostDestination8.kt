/*
 * Renders one destination of the brokerage tour checkout nav host. It builds a screen view model
 * through a Hilt assisted factory bound to the shared flow handler, collects its state, runs a
 * one-time UI effect, installs back handling and draws the question screen.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion.BtcOpenToRedfinQuestionScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion.BtcOpenToRedfinQuestionViewModel

// Content of the nav host destination that shows the open-to-Redfin question screen.
internal class BtcNavHostDestination8(
    private val flowHandler: BtcFragmentModel.FlowHandler,
    private val uiHandler: BtcFragmentModel.UiHandler,
    private val btcState: BtcFragmentModel.State,
) {

    @Composable
    fun AnimatedContentScope.invoke(
        navBackStackEntry: NavBackStackEntry
    ) {
        // The factory passes flowHandler into the view model; the instance is created once per
        // view model store owner, so recompositions reuse it.
        val btcOpenToRedfinQuestionViewModel = hiltViewModel<
                BtcOpenToRedfinQuestionViewModel,
                BtcOpenToRedfinQuestionViewModel.Factory
                >() { factory ->
            factory.create(flowHandler)
        }

        val state by btcOpenToRedfinQuestionViewModel.state.collectAsState()

        // Keyed on Unit, the effect runs once on entering composition and is cancelled on leaving.
        LaunchedEffect(Unit) {
            openToRedfinQuestionEffect(uiHandler)
        }

        BtcBackHandler(btcState, uiHandler, flowHandler)

        // Screen events go to the view model, not the fragment's uiHandler.
        BtcOpenToRedfinQuestionScreen(
            state = state,
            uiHandler = btcOpenToRedfinQuestionViewModel,
        )
    }
}
