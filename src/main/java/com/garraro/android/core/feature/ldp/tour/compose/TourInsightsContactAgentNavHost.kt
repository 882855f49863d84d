package com.garraro.android.core.feature.ldp.tour.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.garraro.android.core.feature.haveWeMet.compose.BPHaveWeMetContent
import com.garraro.android.core.feature.ldp.tour.TourInsightsContactAgentContract
import kotlinx.coroutines.flow.Flow

@Composable
internal fun TourInsightsContactAgentNavHost(
    uiHandler: TourInsightsContactAgentContract.ViewContract = TourInsightsContactAgentContract.ViewContract.trivial,
    state: TourInsightsContactAgentContract.State,
    effects: Flow<TourInsightsContactAgentContract.Effect>,
) {
    val navController = rememberNavController()

    // Keyed on Unit, so the flow is collected once when this enters composition and is not
    // restarted if a different effects flow is passed in later. NavigateBack pops the back stack
    // back to UserInfo.
    LaunchedEffect(key1 = Unit) {
        effects.collect { effect ->
            when (effect) {
                is TourInsightsContactAgentContract.Effect.NavigateToHaveWeMetScreen -> navController.navigate(TourInsightsContactAgentScreen.HaveWeMet.route)
                is TourInsightsContactAgentContract.Effect.NavigateBack -> navController.popBackStack(TourInsightsContactAgentScreen.UserInfo.route, inclusive = false)
            }
        }
    }
    // Both destinations read the same state parameter, so either screen recomposes with the latest
    // state.
    NavHost(
        navController = navController,
        startDestination = TourInsightsContactAgentScreen.UserInfo.route
    ) {
        composable(route = TourInsightsContactAgentScreen.UserInfo.route) {
            TourInsightsContactAgentUi(
                contract = uiHandler,
                state = state
            )
        }
        // Back and No pop the back stack back to UserInfo; Close and Yes hand
        // control to uiHandler instead of navigating here.
        composable(route = TourInsightsContactAgentScreen.HaveWeMet.route) {
            BPHaveWeMetContent(
                onCloseClick = {
                    uiHandler.onDismiss()
                },
                onUseDifferentPhoneNumberClick = {
                    navController.popBackStack(TourInsightsContactAgentScreen.UserInfo.route, inclusive = false)
                },
                onUseDifferentEmailClick = {
                    navController.popBackStack(TourInsightsContactAgentScreen.UserInfo.route, inclusive = false)
                },
                onSignInClick = {
                    uiHandler.onHaveWeMetSignInClick()
                },
                contentData = state.haveWeMetData
            )
        }
    }
}
