/*
 * Hosts the two destinations of the reschedule flow and turns navigation events from a shared flow
 * into calls on the nav controller. A collector started alongside the NavHost applies each
 * RtcNavMutation as it arrives. The date and time screen gets its state and intent handler from a
 * Hilt view model tied to its back-stack entry.
 */
package com.garraro.android.core.feature.tourCheckout.reschedule.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime.PickDateTimeScreen
import com.garraro.android.core.feature.tourCheckout.reschedule.screens.pickDateTime.PickDateTimeScreenViewModel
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
    // Keyed on the flow, so collection restarts if another flow instance is passed and stops when
    // this composable leaves composition.
    LaunchedEffect(navigationMutation) {
        // With a null flow no mutations are applied here.
        navigationMutation?.collect { mutation ->
            when (mutation) {
                is RtcNavMutation.NavigateTo -> navController.navigate(mutation.screen.route)
                // Pops one entry, and the Boolean result is ignored.
                RtcNavMutation.NavigateBack -> navController.popBackStack()
                RtcNavMutation.ExitFlow -> Unit
            }
        }
    }

    NavHost(
        navController = navController,
        startDestination = RtcRouteScreen.PickDateTime.route,
    ) {
        composable(RtcRouteScreen.PickDateTime.route) {
            val viewModel: PickDateTimeScreenViewModel = hiltViewModel()
            // The screen recomposes on each state change, and its intents go straight to the view
            // model's dispatch.
            val state by viewModel.state.collectAsState()
            PickDateTimeScreen(state = state, onIntent = viewModel::dispatch)
        }
        composable(RtcRouteScreen.Confirmation.route) {
            ConfirmationScreen()
        }
    }
}

/**
 * The reschedule flow has no confirmation content of its own yet, so this destination is empty.
 */
@Composable
private fun ConfirmationScreen() {
    Box(modifier = Modifier.fillMaxSize())
}
