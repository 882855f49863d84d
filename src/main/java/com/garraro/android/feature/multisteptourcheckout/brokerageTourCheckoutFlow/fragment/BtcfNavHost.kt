/*
 * Builds the navigation graph for the brokerage tour checkout flow, plus its device back handling.
 * Each BtcfScreen route maps to one screen composable. Screens do not navigate themselves; they
 * report user actions by sending BtcfContract events to the shared uiHandler. Most screens read
 * btcfState, the create-tour screen reads createTourState, and the phone verification screen also
 * gets bottomSheetEvents. BtcfBackHandler sends back presses down the same event path, and closing
 * an open bottom sheet comes before leaving a screen.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import kotlinx.coroutines.flow.SharedFlow

/**
 * The caller supplies navController, so route changes happen outside this function; here only
 * startDestination.route is read, to pick the first screen shown.
 */
@Composable
fun BrokerageTourCheckoutFlowNavHost(
    btcfState: BtcfContract.State,
    paddingValues: PaddingValues,
    navController: NavHostController,
    startDestination: BtcfScreen,
    uiHandler: BtcfUiHandler<BtcfContract.Event>,
    createTourState: BtcfContract.CreateTourState,
    bottomSheetEvents: SharedFlow<BtcfBottomSheetEvent>,
) {
    NavHost(
        navController = navController,
        startDestination = startDestination.route,
        modifier = Modifier.padding(paddingValues),
    ) {
        composable(route = BtcfScreen.PickDateTimeScreen.route) {
            // The key Unit never changes, so the active event fires once each time this
            // destination enters composition, including when the user comes back to it from a
            // later screen.
            LaunchedEffect(Unit, PickDateTimeScreenActiveEffect(uiHandler))
            PickDateTimeScreen(
                btcfState = btcfState,
                onNavigateBack = NavigateBackAction(uiHandler),
                onCtaClick = PickDateTimeCtaAction(uiHandler),
                onScreenLoaded = PickDateTimeScreenLoadedAction(uiHandler),
            )
        }
        composable(route = BtcfScreen.PickVideoAppScreen.route) {
            PickVideoAppScreen(
                btcfState = btcfState,
                uiHandler = uiHandler,
            )
        }
        composable(route = BtcfScreen.DoNotServiceScreen.route) {
            DoNotServiceScreen(
                btcfState = btcfState,
                uiHandler = uiHandler,
            )
        }
        composable(route = BtcfScreen.AboutYourselfScreen.route) {
            AboutYourselfScreen(
                btcfState = btcfState,
                uiHandler = uiHandler,
            )
        }
        // This screen takes createTourState instead of btcfState, so it never sees the main flow
        // state.
        composable(route = BtcfScreen.CreateTourScreen.route) {
            CreateTourScreen(
                createTourState = createTourState,
                uiHandler = uiHandler,
            )
        }
        // This is the only route that declares arguments, and they come from the same BtcfScreen
        // entry as the route string, so navigating here has to fill them in that route's format.
        composable(
            route = BtcfScreen.VerifyPhoneNumberScreen.route,
            arguments = BtcfScreen.VerifyPhoneNumberScreen.arguments,
        ) {
            VerifyPhoneNumberScreen(
                btcfState = btcfState,
                uiHandler = uiHandler,
                bottomSheetEvents = bottomSheetEvents,
            )
        }
        composable(route = BtcfScreen.HaveAgentQuestionScreen.route) {
            HaveAgentQuestionScreen(
                btcfState = btcfState,
                uiHandler = uiHandler,
            )
        }
        composable(route = BtcfScreen.AgencyAgreementQuestionScreen.route) {
            AgencyAgreementQuestionScreen(
                btcfState = btcfState,
                uiHandler = uiHandler,
            )
        }
        composable(route = BtcfScreen.OpenToRedfinQuestionScreen.route) {
            OpenToRedfinQuestionScreen(
                btcfState = btcfState,
                uiHandler = uiHandler,
            )
        }
        composable(route = BtcfScreen.LookingToSellScreen.route) {
            LookingToSellScreen(
                btcfState = btcfState,
                uiHandler = uiHandler,
            )
        }
    }
}

@Composable
fun BtcfBackHandler(
    state: BtcfContract.State,
    uiHandler: BtcfUiHandler<BtcfContract.Event>,
) {
    // BackHandler for device back button
    BackHandler {
        // While the sheet is shown, back closes it and the current screen stays; back navigation
        // is requested only when no sheet is open.
        if (state.showBottomSheet) {
            uiHandler.handleEvent(BtcfContract.Event.OnHideBottomSheet)
        } else {
            uiHandler.handleEvent(BtcfContract.Event.OnNavigateBack)
        }
    }
}
