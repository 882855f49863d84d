package com.garraro.android.core.feature.tourCheckout.reschedule.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import kotlinx.coroutines.flow.SharedFlow

/**
 * RTC フロー用の NavHost。
 * [navigationMutation] から受け取った遷移を [navController] に反映する。
 */
@Composable
fun RtcNavHost(
    navController: NavHostController,
    navigationMutation: SharedFlow<RtcNavMutation>? = null,
) {
    // Keyed on the flow instance, so collection restarts when a different flow is passed; null
    // collects nothing.
    LaunchedEffect(navigationMutation) {
        navigationMutation?.collect { mutation ->
            when (mutation) {
                is RtcNavMutation.NavigateTo -> navController.navigate(mutation.screen.route)
                RtcNavMutation.NavigateBack -> navController.popBackStack()
                // ExitFlow triggers no navigation in this host.
                RtcNavMutation.ExitFlow -> Unit
            }
        }
    }

    // Destinations are registered under RtcRouteScreen.route, the same strings navigate()
    // receives.
    NavHost(
        navController = navController,
        startDestination = RtcRouteScreen.PickDateTime.route,
    ) {
        composable(RtcRouteScreen.PickDateTime.route) {
            PickDateTimeScreen()
        }
        composable(RtcRouteScreen.Confirmation.route) {
            ConfirmationScreen()
        }
    }
}
