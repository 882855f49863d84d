/*
 * Builds the partner tour checkout as a Compose navigation graph with four destinations: pick
 * date, pick video app, about yourself and confirmation. Each destination gets its own Hilt view
 * model, collects that view model's state and reports to uiHandler when it becomes active. Its CTA
 * and link callbacks also go to uiHandler, so the graph never calls navController.navigate itself.
 * Every destination installs the same back handler fed with the parent ptcState. currentHome and
 * selectedDate are used only to build the date and confirmation view models.
 */
package com.garraro.android.feature.tourCheckout.partner.navigation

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
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppDestination
import com.garraro.android.feature.tourCheckout.partner.PartnerTourCheckoutContract
import com.garraro.android.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfDestination
import com.garraro.android.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfViewModel
import com.garraro.android.feature.tourCheckout.partner.confirmation.PtcConfirmationDestination
import com.garraro.android.feature.tourCheckout.partner.confirmation.PtcConfirmationViewModel
import com.garraro.android.feature.tourCheckout.partner.confirmation.PtcConfirmationViewModelFactory
import com.garraro.android.feature.tourCheckout.partner.pickDate.PtcPickDateDestination
import com.garraro.android.feature.tourCheckout.partner.pickDate.PtcPickDateViewModel
import com.garraro.android.feature.tourCheckout.partner.pickDate.PtcPickDateViewModelFactory
import com.garraro.android.feature.tourCheckout.partner.pickVideoApp.PtcPickVideoAppViewModel
import com.garraro.android.model.homes.IHome

@Composable
fun PartnerTourCheckoutNavHost(
    ptcState: PartnerTourCheckoutContract.State,
    paddingValues: PaddingValues,
    navController: NavHostController,
    startDestination: PtcScreen,
    uiHandler: PartnerTourCheckoutContract.ViewContract,
    currentHome: IHome?,
    selectedDate: TourDay?
) {

    // The padding is applied once to the host, so every destination is inset by paddingValues
    // without handling it itself.
    NavHost(
        navController = navController,
        startDestination = startDestination.route,
        modifier = Modifier
            .padding(paddingValues)
    ) {

        composable(
            route = PtcScreen.PickDateScreen.route
        ) {
            // Keyed on Unit, this runs when the destination enters composition, including when it
            // is re-entered from the back stack, but not on recompositions.
            LaunchedEffect(Unit) {
                uiHandler.onPickDateScreenActive()
            }

            // Assisted creation: the factory runs only when the back stack entry first creates the
            // view model, so later changes to currentHome or selectedDate do not reach an existing
            // instance.
            val viewModel = hiltViewModel<PtcPickDateViewModel, PtcPickDateViewModelFactory>(
                creationCallback = { factory ->
                    factory.create(
                        currentHome = currentHome,
                        selectedDate = selectedDate
                    )
                }
            )
            // The destination recomposes each time the view model's state flow emits a new value.
            val state by viewModel.state.collectAsState()

            // This handler is composed inside the destination, after NavHost's own back callback,
            // so it takes precedence and back presses go to uiHandler instead of popping the
            // stack.
            PtcBackHandler(ptcState, uiHandler)

            PtcPickDateDestination(
                state = state,
                intent = viewModel,
                effects = viewModel.effect,
                onNavigateBack = { uiHandler.onNavigateBack() },
                onCtaClick = { uiHandler.onCtaClickPickDateScreen() }
            )
        }

        composable(
            route = PtcScreen.PickVideoAppScreen.route
        ) {

            LaunchedEffect(Unit) {
                uiHandler.onPickVideoAppScreenActive()
            }

            // No creation arguments are needed here, so the default Hilt factory is used.
            val viewModel = hiltViewModel<PtcPickVideoAppViewModel>()
            val state by viewModel.state.collectAsState()

            PtcBackHandler(ptcState, uiHandler)

            TcPickVideoAppDestination(
                state = state,
                effects = viewModel.effect,
                intent = viewModel,
                onCtaClick = { selectedVideoApp ->
                    uiHandler.onCtaClickPickVideoAppScreen(selectedVideoApp)
                }
            )
        }

        composable(
            route = PtcScreen.AboutYourselfScreen.route
        ) {

            LaunchedEffect(Unit) {
                uiHandler.onAboutYourselfScreenActive()
            }

            val viewModel = hiltViewModel<PtcAboutYourselfViewModel>()
            val state by viewModel.state.collectAsState()

            PtcBackHandler(ptcState, uiHandler)

            PtcAboutYourselfDestination(
                state = state,
                effects = viewModel.effect,
                intent = viewModel,
                onNavigateToPrivacyPolicy = { uiHandler.onNavigateToPrivacyPolicy() },
                onNavigateToTermsOfUse = { uiHandler.onNavigateToTermsOfUse() },
                onShowHaveWeMetBottomSheet = { data -> uiHandler.onShowHaveWeMetBottomSheet(data) },
                onCtaClick = {
                    uiHandler.onNavigateToConfirmationScreen()
                }
            )
        }

        composable(
            route = PtcScreen.ConfirmationScreen.route
        ) {

            LaunchedEffect(Unit) {
                uiHandler.onConfirmationScreenIsActive()
            }

            // Unlike the date screen, this factory receives only currentHome.
            val viewModel = hiltViewModel<PtcConfirmationViewModel, PtcConfirmationViewModelFactory>(
                creationCallback = {factory ->
                  factory.create(currentHome = currentHome)
                }
            )
            val state by viewModel.state.collectAsState()

            PtcBackHandler(ptcState, uiHandler)

            PtcConfirmationDestination(
                state = state,
                intent = viewModel,
                effects = viewModel.effect,
                onNavigateToLearnMoreAboutPartnerAgents = { uiHandler.onNavigateToLearnMoreAboutPartnerAgents() },
                onCtaClick = { uiHandler.onFinishTourCheckoutFlow() }
            )

        }
    }

}

/**
 * Always enabled, so while any destination is shown it intercepts every back press. BackHandler
 * keeps its latest lambda, so the bottom sheet check reads the state passed in the most recent
 * composition.
 */
@Composable
fun PtcBackHandler(
    state: PartnerTourCheckoutContract.State,
    uiHandler: PartnerTourCheckoutContract.ViewContract
) {
    // Back closes an open bottom sheet first, otherwise navigates back
    BackHandler {
        if (state.showBottomSheet) {
            uiHandler.onHideBottomSheet()
        } else {
            uiHandler.onNavigateBack()
        }
    }
}
