/*
 * Hosts the agency-agreement-question destination: builds its assisted view model through Hilt
 * with the shared flow handler and the checkout state's support phone number, collects its state,
 * and renders the screen with the view model as handler. The shared back handler is attached, and
 * a one-time effect reports the route as active.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcFragmentModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionScreen
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcRouteScreen

/**
 * Content of the agency-agreement-question destination in the brokerage tour checkout nav host.
 */
@Composable
internal fun BtcAgencyAgreementQuestionContent(
    flowHandler: BtcFragmentModel.FlowHandler,
    btcState: BtcFragmentModel.State,
    uiHandler: BtcFragmentModel.UiHandler
) {
    // The creation callback runs only when the view model is first created, so later changes to
    // the support phone number do not reach an existing instance.
    val viewModel = hiltViewModel<BtcAgencyAgreementQuestionViewModel, BtcAgencyAgreementQuestionViewModel.Factory>(
        creationCallback = { factory: BtcAgencyAgreementQuestionViewModel.Factory ->
            factory.create(flowHandler = flowHandler, supportPhoneNumber = btcState.supportPhoneNumber)
        }
    )
    val state by viewModel.state.collectAsState()
    // Keyed on Unit, this runs once on entering composition rather than on every recomposition.
    LaunchedEffect(Unit) {
        uiHandler.onScreenActive(BtcRouteScreen.AgencyAgreementQuestion)
    }
    BtcBackHandler(
        state = btcState,
        uiHandler = uiHandler,
        flowHandler = flowHandler
    )

    BtcAgencyAgreementQuestionScreen(
        state = state,
        handler = viewModel
    )
}
