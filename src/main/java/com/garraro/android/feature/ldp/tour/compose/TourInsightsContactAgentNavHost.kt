/*
 * Hosts a two-screen flow: a user-info form at the start, with a have-we-met screen pushed on top.
 * Effects from the flow and callbacks from the have-we-met content both drive navigation. Every
 * back path pops to the user-info route and keeps it on the stack. Both screens read the same
 * state object, and the contract receives the dismiss and sign-in actions.
 */
package com.garraro.android.feature.ldp.tour.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.garraro.android.feature.haveWeMet.compose.BPHaveWeMetContent
import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract
import kotlinx.coroutines.flow.Flow

@Composable
fun TourInsightsContactAgentNavHost(
    contract: TourInsightsContactAgentContract.ViewContract = TourInsightsContactAgentContract.ViewContract.trivial,
    state: TourInsightsContactAgentContract.State,
    effects: Flow<TourInsightsContactAgentContract.Effect>
) {
    val navController = rememberNavController()

    // Keyed on Unit, so the collector starts once when this enters composition and runs until it
    // leaves; recomposition does not restart it.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                is TourInsightsContactAgentContract.Effect.NavigateToHaveWeMetScreen ->
                    navController.navigate(TourInsightsContactAgentScreen.HaveWeMet.route)
                is TourInsightsContactAgentContract.Effect.NavigateBack ->
                    navController.popBackStack(TourInsightsContactAgentScreen.UserInfo.route, inclusive = false)
            }
        }
    }

    NavHost(
        navController = navController,
        startDestination = TourInsightsContactAgentScreen.UserInfo.route
    ) {
        composable(TourInsightsContactAgentScreen.UserInfo.route) {
            TourInsightsContactAgentUi(
                contract = contract,
                state = state
            )
        }
        composable(TourInsightsContactAgentScreen.HaveWeMet.route) {
            // The logo and skip callbacks pop back to the user-info form with inclusive = false,
            // so that form becomes the visible screen; the close and next callbacks go to the
            // contract instead of navigating here.
            BPHaveWeMetContent(
                onCloseClick = { contract.onDismiss() },
                onRedfinLogoClick = { navController.popBackStack(TourInsightsContactAgentScreen.UserInfo.route, inclusive = false) },
                onSkipButtonClick = { navController.popBackStack(TourInsightsContactAgentScreen.UserInfo.route, inclusive = false) },
                onNextButtonClick = { contract.onHaveWeMetSignInClick() },
                haveWeMetState = state.haveWeMetData
            )
        }
    }
}
