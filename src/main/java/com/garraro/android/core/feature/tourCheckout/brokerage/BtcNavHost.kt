package com.garraro.android.core.feature.tourCheckout.brokerage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcScreenLoaded
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcPickDateTimeScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcPickDateTimeViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen

import kotlinx.coroutines.flow.SharedFlow

@Composable
fun BtcNavHost(
    btcState: BtcFragmentModel.State,
    paddingValues: PaddingValues,
    navController: NavHostController,
    startDestination: BtcRouteScreen,
    uiHandler: BtcFragmentModel.UiHandler,
    flowHandler: BtcFragmentModel.FlowHandler,
    createTourState: BtcFragmentModel.CreateTourState,
    bottomSheetEvents: SharedFlow<BtcFragmentModel.BottomSheetEvent>,
) {
    // Padding goes on the host, so every destination gets the same insets from the enclosing
    // scaffold.
    NavHost(
        navController = navController,
        startDestination = startDestination.route,
        modifier = Modifier.padding(paddingValues),
    ) {
        composable(BtcRouteScreen.PickDateTime.route) {
            // The creation callback passes flowHandler into the assisted factory. It only runs
            // when the ViewModel is first created for this back stack entry, so recompositions
            // reuse the same instance.
            val model: BtcPickDateTimeViewModel = hiltViewModel<BtcPickDateTimeViewModel, BtcPickDateTimeViewModel.Factory>(
                creationCallback = { factory -> factory.create(flowHandler) }
            )
            // Each new state emission recomposes the screen with the latest value.
            val screenModel = model.state.collectAsState()
            // The Unit key makes this run once each time the destination enters composition, not
            // on every recomposition.
            LaunchedEffect(Unit) {
                uiHandler.onScreenActive(BtcRouteScreen.PickDateTime)
            }
            BtcScreenLoaded(onLoadTrigger = { model.onScreenLoaded() })
            // This intercepts system back while this destination is shown, so back can close the
            // bottom sheet instead of leaving the screen.
            BtcBackHandler(btcState, uiHandler, flowHandler)
            BtcPickDateTimeScreen(screenModel.value, model)
        }
        composable(BtcRouteScreen.PickVideoApp.route) {
            PickVideoAppScreen(flowHandler, uiHandler, btcState)
        }
        composable(BtcRouteScreen.DoNotService.route) {
            DoNotServiceScreen(flowHandler, uiHandler, btcState)
        }
        composable(BtcRouteScreen.AboutYourself.route) {
            AboutYourselfScreen(flowHandler, uiHandler, btcState)
        }
        composable(BtcRouteScreen.CreateTour.route) {
            CreateTourScreen(uiHandler, createTourState, flowHandler)
        }
        composable(BtcRouteScreen.VerifyPhoneNumber.route) {
            VerifyPhoneNumberScreen(flowHandler, uiHandler, bottomSheetEvents, btcState)
        }
        composable(BtcRouteScreen.AgencyAgreementQuestion.route) {
            AgencyAgreementQuestionScreen(flowHandler, btcState, uiHandler)
        }
        composable(BtcRouteScreen.OpenToRedfinQuestion.route) {
            OpenToRedfinQuestionScreen(flowHandler, uiHandler, btcState)
        }
    }
}

@Composable
fun BtcBackHandler(
    state: BtcFragmentModel.State,
    uiHandler: BtcFragmentModel.UiHandler,
    flowHandler: BtcFragmentModel.FlowHandler
) {
    // Back closes the bottom sheet first if it is shown, otherwise navigates back.
    BackHandler {
        if (state.showBottomSheet) {
            uiHandler.onHideBottomSheet()
        } else {
            flowHandler.onNavigateBack()
        }
    }
}
