/*
 * Shows the phone verification step of the brokerage checkout, driven by its own Hilt view model
 * scoped to the navigation entry. On entry it tells the view contract the step is active and then
 * hands the shared bottom sheet event flow to the view model. The screen's having-issues and
 * navigation callbacks go straight through to the view contract.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberDestination
import com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberViewModel
import kotlinx.coroutines.flow.SharedFlow

internal class BrokerageVerifyPhoneNumberRoute(
    private val btcState: BtcContract.State,
    private val viewContract: BtcContract.ViewContract,
    private val bottomSheetEvents: SharedFlow<BtcBottomSheetEvent>,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val model = hiltViewModel<BtcVerifyPhoneNumberViewModel>()
        val state = model.state.collectAsState()
        // Keyed on Unit, so this block starts once when the step enters composition. Within it,
        // the active notice is sent before bottom sheet events are observed.
        LaunchedEffect(Unit) {
            viewContract.onVerifyPhoneNumberScreenActive()
            // Observe bottom sheet events
            model.observeBottomSheetEventFlow(bottomSheetEvents)
        }
        // Back presses go through the shared BtcBackHandler with the checkout-wide state, as on
        // the have-agent step.
        BtcBackHandler(btcState, viewContract)
        // Having issues opens the cannot-verify bottom sheet through the view contract, not the
        // view model.
        BtcVerifyPhoneNumberDestination(
            state = state.value,
            effects = model.effect,
            uiHandler = model,
            onHavingIssues = { viewContract.onShowCannotVerifyPhoneNumberBottomSheet() },
            onNavigateToCreateTourScreen = { viewContract.onNavigateToCreateTourScreen() },
            oNavigateToHaveAgentQuestionScreen = { viewContract.onNavigateToHaveAgentQuestionScreen() },
        )
    }
}
