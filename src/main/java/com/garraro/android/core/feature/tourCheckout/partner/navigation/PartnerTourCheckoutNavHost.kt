/*
 * Builds the navigation graph for the partner tour checkout. It has four routes: pick date, pick
 * video app, about yourself and confirmation. Each route gets its own Hilt view model, collects
 * that model's state and passes user actions up to the flow's ViewContract. Each route also
 * reports once that it is active and installs PtcBackHandler, which checks the flow-level state to
 * decide what back does. A private helper also turns the same ViewContract into a FlowHandler, so
 * step view models can drive the flow through that interface.
 */
package com.garraro.android.core.feature.tourCheckout.partner.navigation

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
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.feature.tourCheckout.base.arch.TcNavigationData
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppScreen
import com.garraro.android.core.feature.tourCheckout.partner.PartnerTourCheckoutContract
import com.garraro.android.core.feature.tourCheckout.partner.activity.PtcActivityModel
import com.garraro.android.core.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfDestination
import com.garraro.android.core.feature.tourCheckout.partner.aboutYourself.PtcAboutYourselfViewModel
import com.garraro.android.core.feature.tourCheckout.partner.confirmation.PtcConfirmationDestination
import com.garraro.android.core.feature.tourCheckout.partner.confirmation.PtcConfirmationViewModel
import com.garraro.android.core.feature.tourCheckout.partner.confirmation.PtcConfirmationViewModelFactory
import com.garraro.android.core.feature.tourCheckout.partner.pickDate.PtcPickDateDestination
import com.garraro.android.core.feature.tourCheckout.partner.pickDate.PtcPickDateViewModel
import com.garraro.android.core.feature.tourCheckout.partner.pickDate.PtcPickDateViewModelFactory
import com.garraro.android.core.feature.tourCheckout.partner.pickVideoApp.PtcPickVideoAppViewModel
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppModel
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.tours.TourDay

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
    // The outer padding goes on the NavHost itself, so every destination is laid out inside it
    // without applying it again.
    val modifier = Modifier.padding(paddingValues)
    // startDestination.route must match one of the four routes registered below, because the graph
    // opens on it.
    NavHost(navController = navController, startDestination = startDestination.route, modifier = modifier) {
        composable(route = PtcScreen.PickDateScreen.route) {

            // Keyed on Unit, this runs once each time the destination enters composition, not on
            // recomposition. Coming back to the screen from the back stack fires it again.
            LaunchedEffect(key1 = Unit) {
                uiHandler.onPickDateScreenActive()
            }
            
            // The factory runs only when the view model is first created for this back stack
            // entry. Later values of currentHome or selectedDate do not reach an existing view
            // model.
            val viewModel = hiltViewModel<PtcPickDateViewModel, PtcPickDateViewModelFactory>(
                creationCallback = { factory ->
                    factory.create(
                        currentHome,
                        selectedDate
                    )
                }
            )

            // Any new state from the view model recomposes this destination.
            val state by viewModel.state.collectAsState()

            PtcBackHandler(state = ptcState, uiHandler = uiHandler)

            // The two trailing lambdas are passed by position, so their order matters: the first
            // is back and the second is the call to action.
            PtcPickDateDestination(
                state,
                viewModel,
                viewModel.effect,
                { uiHandler.onNavigateBack() },
                { uiHandler.onCtaClickPickDateScreen() }
            )
        }
        composable(route = PtcScreen.PickVideoAppScreen.route) {
            LaunchedEffect(key1 = Unit) {
                uiHandler.onPickVideoAppScreenActive()
            }
            val viewModel = hiltViewModel<PtcPickVideoAppViewModel>()
            val state by viewModel.state.collectAsState()
            // The step hands the chosen app to the flow, which keeps it and goes on.
            LaunchedEffect(Unit) {
                // The collector lives as long as this destination is composed. Only the CtaClick
                // effect is handled, and its videoApp is what gets passed on.
                viewModel.effect.collect {
                    when (it) {
                        is TcPickVideoAppModel.Effect.CtaClick -> uiHandler.onCtaClickPickVideoAppScreen(it.videoApp)
                    }
                }
            }

            PtcBackHandler(state = ptcState, uiHandler = uiHandler)

            TcPickVideoAppScreen(state, viewModel)
        }
        // Like the pick-date route, this one reports itself active on entry before its view model
        // is created.
        composable(route = PtcScreen.AboutYourselfScreen.route) {
            LaunchedEffect(key1 = Unit) {
                uiHandler.onAboutYourselfScreenActive()
            }
            // The older step's own view model: it takes the flow's tour data from the graph and
            // submits the tour itself, then goes on to the confirmation.
            val viewModel = hiltViewModel<PtcAboutYourselfViewModel>()
            val state by viewModel.state.collectAsState()

            PtcBackHandler(state = ptcState, uiHandler = uiHandler)

            // Each callback maps one-to-one to a ViewContract call. Hiding the have-we-met sheet
            // goes through the general onHideBottomSheet.
            PtcAboutYourselfDestination(
                state,
                viewModel.effect,
                viewModel,
                onNavigateToPrivacyPolicy = { uiHandler.onNavigateToPrivacyPolicy() },
                onNavigateToTermsOfUse = { uiHandler.onNavigateToTermsOfUse() },
                onShowHaveWeMetBottomSheet = { uiHandler.onShowHaveWeMetBottomSheet(it) },
                onNavigateToConfirmationScreen = { uiHandler.onNavigateToConfirmationScreen() },
                onHideHaveWeMetBottomSheet = { uiHandler.onHideBottomSheet() },
                onShowAlreadyHaveAgentDialog = { uiHandler.onShowAlreadyHaveAgentDialog() },
            )
        }
        composable(route = PtcScreen.ConfirmationScreen.route) {
            LaunchedEffect(key1 = Unit) {
                uiHandler.onConfirmationScreenIsActive()
            }
            // Only currentHome goes to this factory. Like the pick-date model, it is read once,
            // when the view model is created.
            val viewModel = hiltViewModel<PtcConfirmationViewModel, PtcConfirmationViewModelFactory>(
                creationCallback = {
                    it.create(currentHome)
                }
            )
            val state by viewModel.state.collectAsState()

            PtcBackHandler(state = ptcState, uiHandler = uiHandler)

            // Finishing passes true to onFinishTourCheckoutFlow. The learn-more lambda comes first
            // and the finish lambda second, by position.
            PtcConfirmationDestination(
                state,
                viewModel,
                viewModel.effect,
                { uiHandler.onNavigateToLearnMoreAboutPartnerAgents() },
                { uiHandler.onFinishTourCheckoutFlow(true) }
            )
        }
    }
}

/**
 * Every route installs this with the flow-level state, not the step's own state. So whether a
 * sheet is open is decided by the flow, whichever step is showing.
 */
@Composable
fun PtcBackHandler(state: PartnerTourCheckoutContract.State, uiHandler: PartnerTourCheckoutContract.ViewContract) {
    // Back closes an open bottom sheet first, otherwise navigates back
    BackHandler(
        onBack = {
            if (state.showBottomSheet) {
                // Example: with a sheet open, the first back press only hides it. Once the flow
                // state recomposes with showBottomSheet false, the next press navigates back.
                uiHandler.onHideBottomSheet()
            } else {
                uiHandler.onNavigateBack()
            }
        }
    )
}

/**
 * The steps' view models report to a FlowHandler; this one hands their calls to the flow's
 * [uiHandler], [onNext] being the step's own next screen.
 */
private fun ptcFlowHandler(
    uiHandler: PartnerTourCheckoutContract.ViewContract,
    onNext: () -> Unit
): PtcActivityModel.FlowHandler = object : PtcActivityModel.FlowHandler {
    // The navigation data is ignored. Every call goes to the step's own onNext, whatever data
    // holds.
    override fun navigateToNextScreen(data: TcNavigationData?) = onNext()
    override fun navigateBack() = uiHandler.onNavigateBack()
    // Submitting is passed to the flow as is. This handler itself neither navigates nor changes
    // any state.
    override fun submitTourRequest() = uiHandler.onSubmitTourRequest()
    override fun showHaveWeMetBottomSheet(data: HaveWeMetDialogData) = uiHandler.onShowHaveWeMetBottomSheet(data)
    override fun hideBottomSheet() = uiHandler.onHideBottomSheet()
    override fun navigateToPrivacyPolicy() = uiHandler.onNavigateToPrivacyPolicy()
    override fun navigateToTermsOfUse() = uiHandler.onNavigateToTermsOfUse()
    override fun showAlreadyHaveAgentDialog() = uiHandler.onShowAlreadyHaveAgentDialog()
    override fun navigateToLearnMoreAboutPartnerAgents() = uiHandler.onNavigateToLearnMoreAboutPartnerAgents()
    // The number and the URL on the next line go through to the ViewContract unchanged.
    override fun openCallDialer(phoneNumber: String) = uiHandler.onOpenCallDialer(phoneNumber)
    override fun openGetPreQualifiedFlow() = uiHandler.onOpenGetPreQualifiedFlow()
    override fun openUrlInExternalBrowser(url: String) = uiHandler.onOpenUrlInExternalBrowser(url)
}
