/*
 * Hosts the partner tour checkout as a Compose navigation graph with four destinations: pick date,
 * pick video app, about yourself and confirmation. Each destination follows the same pattern. It
 * reports itself to the activity-level UI handler, builds its ViewModel through a Hilt assisted
 * factory, and renders its screen from that model's state. It also sends the system back gesture
 * to the same UI handler. The flow handler and the optional home and date are passed down to the
 * ViewModels.
 */
package com.garraro.android.core.feature.tourCheckout.partner

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppScreen
import com.garraro.android.core.feature.tourCheckout.partner.activity.PtcActivityModel
import com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.PtcAboutYourselfScreen
import com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.PtcAboutYourselfViewModel
import com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation.PtcConfirmationScreen
import com.garraro.android.core.feature.tourCheckout.partner.screens.confirmation.PtcConfirmationViewModel
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate.PtcPickDateScreen
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickDate.PtcPickDateViewModel
import com.garraro.android.core.feature.tourCheckout.partner.screens.pickVideoApp.PtcPickVideoAppViewModel
import com.garraro.android.core.feature.tourCheckout.partner.util.PtcRouteScreen
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.tours.TourDay

/**
 * The graph starts at the route of the given start destination, so the caller decides which step
 * the flow opens on.
 */
@Composable
internal fun PtcNavHost(
    paddingValues: PaddingValues,
    navController: NavHostController,
    startDestination: PtcRouteScreen,
    uiHandler: PtcActivityModel.UiHandler,
    flowHandler: PtcActivityModel.FlowHandler,
    currentHome: IHome?,
    selectedDate: TourDay?
) {
    // Padding from the enclosing scaffold is applied once here, so every destination sits inside
    // the same insets.
    NavHost(
        modifier = Modifier.padding(paddingValues),
        navController = navController,
        startDestination = startDestination.route
    ) {
        composable(route = PtcRouteScreen.PickDate.route) {
            // This effect runs each time the destination enters composition, including when the
            // user returns to it by navigating back, so the UI handler always learns which step is
            // showing.
            LaunchedEffect(Unit) {
                uiHandler.onScreenActive(screen = PtcRouteScreen.PickDate)
            }

            // The factory lambda runs only when no ViewModel exists yet for this back stack entry.
            // Later changes to currentHome or selectedDate do not reach a model that is already
            // alive.
            val model =
                hiltViewModel<PtcPickDateViewModel, PtcPickDateViewModel.Factory> { factory ->
                    factory.create(currentHome = currentHome, selectedDate = selectedDate, flowHandler = flowHandler)
                }
            // Collecting the state flow recomposes the screen whenever the model emits a new
            // state.
            val state by model.state.collectAsState()

            // Intercepting system back sends it to the UI handler instead of letting the
            // NavController pop the entry directly.
            BackHandler {
                uiHandler.onBackPress()
            }

            // The on-screen back action goes to the flow handler, while the system back gesture
            // goes to the UI handler, so the two paths can behave differently.
            PtcPickDateScreen(
                state = state,
                onNavigateBack = { flowHandler.navigateBack() },
                uiHandler = model
            )
        }
        composable(route = PtcRouteScreen.PickVideoApp.route) {
            LaunchedEffect(Unit) {
                uiHandler.onScreenActive(screen = PtcRouteScreen.PickVideoApp)
            }

            val model =
                hiltViewModel<PtcPickVideoAppViewModel, PtcPickVideoAppViewModel.Factory> { factory ->
                    factory.create(flowHandler = flowHandler)
                }
            val state by model.state.collectAsState()

            BackHandler {
                uiHandler.onBackPress()
            }

            // A screen shared with the base checkout package renders this step, with the partner
            // ViewModel acting as its UI handler.
            TcPickVideoAppScreen(
                state = state,
                uiHandler = model
            )
        }
        composable(route = PtcRouteScreen.AboutYourself.route) {
            LaunchedEffect(Unit) {
                uiHandler.onScreenActive(screen = PtcRouteScreen.AboutYourself)
            }

            val model =
                hiltViewModel<PtcAboutYourselfViewModel, PtcAboutYourselfViewModel.Factory> { factory ->
                    factory.create(flowHandler = flowHandler)
                }
            val state by model.state.collectAsState()

            BackHandler {
                uiHandler.onBackPress()
            }

            PtcAboutYourselfScreen(
                state = state,
                uiHandler = model
            )
        }
        composable(route = PtcRouteScreen.Confirmation.route) {
            LaunchedEffect(Unit) {
                uiHandler.onScreenActive(screen = PtcRouteScreen.Confirmation)
            }

            // The confirmation model receives the home but not the selected date.
            val model =
                hiltViewModel<PtcConfirmationViewModel, PtcConfirmationViewModel.Factory> { factory ->
                    factory.create(currentHome = currentHome, flowHandler = flowHandler)
                }
            val state by model.state.collectAsState()

            BackHandler {
                uiHandler.onBackPress()
            }

            PtcConfirmationScreen(
                state = state,
                uiHandler = model
            )
        }
    }
}
