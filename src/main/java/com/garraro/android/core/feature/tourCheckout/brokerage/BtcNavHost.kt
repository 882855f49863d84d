/*
 * Builds the brokerage tour checkout as a Compose navigation graph, with one destination for each
 * BtcRouteScreen route used here. The caller passes in the fragment state, the UI handler, the
 * flow handler, the create tour state and the bottom sheet events, and all destinations share
 * them. Every destination except CreateTour gets its own view model from a Hilt assisted factory,
 * and that factory always receives the flow handler. Each destination reports itself active to the
 * UI handler when it enters composition. CreateTour has no view model and adapts its callbacks
 * straight onto the two handlers.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.garraro.android.core.feature.tourCheckout.base.arch.createTour.TcCreateTourUiHandler
import com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp.TcPickVideoAppScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcScreenLoaded
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.aboutYourself.BtcAboutYourselfViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.createTour.BtcCreateTourScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.doNotService.BtcDoNotServiceViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion.BtcOpenToRedfinQuestionScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion.BtcOpenToRedfinQuestionViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcPickDateTimeScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime.BtcPickDateTimeViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickVideoApp.BtcPickVideoAppViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen

import kotlinx.coroutines.flow.SharedFlow

/**
 * startDestination.route picks which destination opens first. After that, this function only hands
 * navController to NavHost, so moving between routes happens wherever that controller is driven.
 */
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
    // The padding is applied once on the host, so every destination is laid out inside the
    // caller's insets.
    NavHost(
        navController = navController,
        startDestination = startDestination.route,
        modifier = Modifier.padding(paddingValues),
    ) {
        composable(BtcRouteScreen.PickDateTime.route) {
            // hiltViewModel scopes the model to this back stack entry, so creationCallback runs
            // only when the entry has no model yet. Coming back to a live entry reuses the
            // existing model and its state.
            val model: BtcPickDateTimeViewModel = hiltViewModel<BtcPickDateTimeViewModel, BtcPickDateTimeViewModel.Factory>(
                creationCallback = { factory -> factory.create(flowHandler) }
            )
            // Collecting here makes the destination recompose whenever the model's state emits.
            // The current value is read when the screen is drawn below.
            val screenModel = model.state.collectAsState()
            // LaunchedEffect(Unit) runs once each time this destination enters composition, not on
            // recomposition. Returning to the route after it left composition reports it active
            // again.
            LaunchedEffect(Unit) {
                uiHandler.onScreenActive(BtcRouteScreen.PickDateTime)
            }
            // Only a lambda is handed over, so BtcScreenLoaded decides when model.onScreenLoaded
            // runs.
            BtcScreenLoaded(onScreenLoaded = { model.onScreenLoaded() })
            // This is composed before the screen content, so a BackHandler registered inside the
            // screen itself would take precedence over it.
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

/**
 * BackHandler always calls its latest lambda, so the showBottomSheet check reads the State from
 * the most recent composition. The caller must recompose with fresh state for the check to be
 * current.
 */
@Composable
fun BtcBackHandler(
    state: BtcFragmentModel.State,
    uiHandler: BtcFragmentModel.UiHandler,
    flowHandler: BtcFragmentModel.FlowHandler
) {
    // Back closes the bottom sheet first if it is shown, otherwise navigates back.
    BackHandler {
        // Example: with a sheet showing, the first back only hides it. Once the state reports
        // showBottomSheet as false, the next back goes to onNavigateBack.
        if (state.showBottomSheet) {
            uiHandler.onHideBottomSheet()
        } else {
            flowHandler.onNavigateBack()
        }
    }
}

// The destinations below follow the PickDateTime one: the view model comes from its assisted
// factory with the flow handler, the screen is reported active once per entry, and system back
// goes through BtcBackHandler.

@Composable
private fun PickVideoAppScreen(
    flowHandler: BtcFragmentModel.FlowHandler,
    uiHandler: BtcFragmentModel.UiHandler,
    btcState: BtcFragmentModel.State,
) {
    // The brokerage model is given to the shared TcPickVideoAppScreen from the base package as its
    // second argument, together with the model's collected state.
    val model: BtcPickVideoAppViewModel = hiltViewModel<BtcPickVideoAppViewModel, BtcPickVideoAppViewModel.Factory>(
        creationCallback = { factory -> factory.create(flowHandler) }
    )
    val screenModel = model.state.collectAsState()
    LaunchedEffect(Unit) {
        uiHandler.onScreenActive(BtcRouteScreen.PickVideoApp)
    }
    BtcScreenLoaded(onScreenLoaded = { model.onScreenLoaded() })
    BtcBackHandler(btcState, uiHandler, flowHandler)
    TcPickVideoAppScreen(screenModel.value, model)
}

@Composable
private fun DoNotServiceScreen(
    flowHandler: BtcFragmentModel.FlowHandler,
    uiHandler: BtcFragmentModel.UiHandler,
    btcState: BtcFragmentModel.State,
) {
    // No model state is collected here. The screen is drawn from btcState.supportPhoneNumber, so
    // it updates when the fragment state changes.
    val model: BtcDoNotServiceViewModel = hiltViewModel<BtcDoNotServiceViewModel, BtcDoNotServiceViewModel.Factory>(
        creationCallback = { factory -> factory.create(flowHandler) }
    )
    LaunchedEffect(Unit) {
        uiHandler.onScreenActive(BtcRouteScreen.DoNotService)
    }
    BtcScreenLoaded(onScreenLoaded = { model.onScreenLoaded() })
    BtcBackHandler(btcState, uiHandler, flowHandler)
    BtcDoNotServiceScreen(btcState.supportPhoneNumber, model)
}

@Composable
private fun AboutYourselfScreen(
    flowHandler: BtcFragmentModel.FlowHandler,
    uiHandler: BtcFragmentModel.UiHandler,
    btcState: BtcFragmentModel.State,
) {
    val model: BtcAboutYourselfViewModel = hiltViewModel<BtcAboutYourselfViewModel, BtcAboutYourselfViewModel.Factory>(
        creationCallback = { factory -> factory.create(flowHandler) }
    )
    val screenModel = model.state.collectAsState()
    LaunchedEffect(Unit) {
        uiHandler.onScreenActive(BtcRouteScreen.AboutYourself)
    }
    BtcScreenLoaded(onScreenLoaded = { model.onScreenLoaded() })
    BtcBackHandler(btcState, uiHandler, flowHandler)
    // Both the collected state value and the model itself are passed, so the screen can read state
    // and send events to the same instance.
    BtcAboutYourselfScreen(screenModel.value, model)
}

/**
 * Retry submits the tour request again; cancel ends the flow without refreshing the LDP.
 */
@Composable
private fun CreateTourScreen(
    uiHandler: BtcFragmentModel.UiHandler,
    createTourState: BtcFragmentModel.CreateTourState,
    flowHandler: BtcFragmentModel.FlowHandler,
) {
    // Keyed on both handlers, the adapter object is rebuilt only when one of the handler instances
    // changes. That keeps BtcCreateTourScreen's handler reference stable across recompositions.
    val createTourUiHandler = remember(uiHandler, flowHandler) {
        object : TcCreateTourUiHandler {
            /**
             * Retry goes back through the UI handler's submit path rather than any navigation
             * call.
             */
            override fun onRetryClick() = uiHandler.onSubmitTourRequest()
            override fun onCancelClick() = flowHandler.onFinishTourCheckoutFlow(false)
            /**
             * Both acknowledgement callbacks go to the UI handler, each to its own method, so the
             * two error dialogs can be handled differently.
             */
            override fun onInvalidStateOkClick() = uiHandler.onInvalidStateCreateTourScreenOkClick()
            override fun onTimeNoLongerAvailableOkClick() = uiHandler.onTimeNoLongerAvailableCreateTourScreenOkClick()
        }
    }
    // The screen is still reported active even though it has no view model and no BtcScreenLoaded
    // call.
    LaunchedEffect(Unit) {
        uiHandler.onScreenActive(BtcRouteScreen.CreateTour)
    }
    // System back is ignored on this screen; retry and cancel are the ways out.
    BackHandler { }
    // The content depends only on createTourState from the caller, so it redraws only when the
    // caller passes a new value.
    BtcCreateTourScreen(createTourState, createTourUiHandler)
}

@Composable
private fun VerifyPhoneNumberScreen(
    flowHandler: BtcFragmentModel.FlowHandler,
    uiHandler: BtcFragmentModel.UiHandler,
    bottomSheetEvents: SharedFlow<BtcFragmentModel.BottomSheetEvent>,
    btcState: BtcFragmentModel.State,
) {
    val model: BtcVerifyPhoneNumberViewModel = hiltViewModel<BtcVerifyPhoneNumberViewModel, BtcVerifyPhoneNumberViewModel.Factory>(
        creationCallback = { factory -> factory.create(flowHandler) }
    )
    val screenModel = model.state.collectAsState()
    // The screen is reported active before the model starts observing bottom sheet events.
    LaunchedEffect(Unit) {
        uiHandler.onScreenActive(BtcRouteScreen.VerifyPhoneNumber)
        // The call runs in the effect's coroutine, which is cancelled when the destination leaves
        // composition. Since bottomSheetEvents is a SharedFlow, events emitted before observation
        // begins reach the model only if the flow replays them.
        model.observeBottomSheetEventFlow(bottomSheetEvents)
    }
    BtcScreenLoaded(onScreenLoaded = { model.onScreenLoaded() })
    BtcBackHandler(btcState, uiHandler, flowHandler)
    BtcVerifyPhoneNumberScreen(screenModel.value, model)
}

@Composable
private fun AgencyAgreementQuestionScreen(
    flowHandler: BtcFragmentModel.FlowHandler,
    btcState: BtcFragmentModel.State,
    uiHandler: BtcFragmentModel.UiHandler,
) {
    val model: BtcAgencyAgreementQuestionViewModel =
        hiltViewModel<BtcAgencyAgreementQuestionViewModel, BtcAgencyAgreementQuestionViewModel.Factory>(
            creationCallback = { factory -> factory.create(flowHandler, btcState.supportPhoneNumber) }
        )
    val screenModel = model.state.collectAsState()
    LaunchedEffect(Unit) {
        uiHandler.onScreenActive(BtcRouteScreen.AgencyAgreementQuestion)
    }
    // No BtcScreenLoaded call is made here, so this model never receives onScreenLoaded from this
    // destination.
    BtcBackHandler(btcState, uiHandler, flowHandler)
    BtcAgencyAgreementQuestionScreen(screenModel.value, model)
}

@Composable
private fun OpenToRedfinQuestionScreen(
    flowHandler: BtcFragmentModel.FlowHandler,
    uiHandler: BtcFragmentModel.UiHandler,
    btcState: BtcFragmentModel.State,
) {
    // The factory gets only the flow handler, unlike the agency agreement model, which also gets
    // the support phone number.
    val model: BtcOpenToRedfinQuestionViewModel =
        hiltViewModel<BtcOpenToRedfinQuestionViewModel, BtcOpenToRedfinQuestionViewModel.Factory>(
            creationCallback = { factory -> factory.create(flowHandler) }
        )
    val screenModel = model.state.collectAsState()
    LaunchedEffect(Unit) {
        uiHandler.onScreenActive(BtcRouteScreen.OpenToRedfinQuestion)
    }
    // As with the agency agreement destination, no BtcScreenLoaded call is made, so back handling
    // and the active report are the only hooks added around the screen.
    BtcBackHandler(btcState, uiHandler, flowHandler)
    BtcOpenToRedfinQuestionScreen(screenModel.value, model)
}
