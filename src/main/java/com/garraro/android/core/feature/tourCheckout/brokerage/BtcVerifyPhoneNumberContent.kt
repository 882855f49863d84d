/*
 * Hosts the verify-phone-number destination: builds its assisted view model with the shared flow
 * handler, collects its state, and renders the screen with the view model handling UI events. A
 * one-time effect reports the route as active and then hands the checkout's bottom sheet event
 * flow to the view model. BtcScreenLoaded receives the view model's onScreenLoaded callback, and
 * the shared back handler is attached.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.compose.BtcScreenLoaded
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen
import kotlinx.coroutines.flow.SharedFlow

/**
 * Content of the verify-phone-number destination in the brokerage tour checkout nav host.
 */
@Composable
internal fun BtcVerifyPhoneNumberContent(
    flowHandler: BtcFragmentModel.FlowHandler,
    uiHandler: BtcFragmentModel.UiHandler,
    bottomSheetEvents: SharedFlow<BtcFragmentModel.BottomSheetEvent>,
    btcState: BtcFragmentModel.State
) {
    // Only flowHandler reaches the factory; btcState is used here solely by the back handler.
    val viewModel = hiltViewModel<BtcVerifyPhoneNumberViewModel, BtcVerifyPhoneNumberViewModel.Factory>(
        creationCallback = { factory: BtcVerifyPhoneNumberViewModel.Factory ->
            factory.create(flowHandler = flowHandler)
        }
    )
    val state by viewModel.state.collectAsState()
    // Keyed on Unit, this work starts once on entering composition, and its coroutine is cancelled
    // when the destination leaves composition.
    LaunchedEffect(Unit) {
        handleBottomSheetEvents(uiHandler, viewModel, bottomSheetEvents)
    }

    BtcScreenLoaded { viewModel.onScreenLoaded() }

    BtcBackHandler(
        state = btcState,
        uiHandler = uiHandler,
        flowHandler = flowHandler
    )

    BtcVerifyPhoneNumberScreen(
        state = state,
        uiHandler = viewModel
    )
}

/**
 * Reports the screen active, then lets the view model observe the flow's bottom sheet events, in
 * the order the nav host's verify-phone-number destination does.
 */
private suspend fun handleBottomSheetEvents(
    uiHandler: BtcFragmentModel.UiHandler,
    viewModel: BtcVerifyPhoneNumberViewModel,
    bottomSheetEvents: SharedFlow<BtcFragmentModel.BottomSheetEvent>
) {
    // Reported first because this runs sequentially: if observing the shared flow keeps
    // collecting, any step placed after it would wait until collection ended.
    uiHandler.onScreenActive(BtcRouteScreen.VerifyPhoneNumber)
    viewModel.observeBottomSheetEventFlow(bottomSheetEvents)
}
