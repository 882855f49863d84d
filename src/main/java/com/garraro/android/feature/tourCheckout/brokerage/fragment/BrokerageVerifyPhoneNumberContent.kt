/*
 * Shows the brokerage phone-verification screen. It gets a Hilt view model, collects its state,
 * and runs a one-time startup effect. It also installs the shared back handling, then gives
 * BtcVerifyPhoneNumberDestination the state, the view model's effect stream and three callbacks
 * backed by the view contract.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.garraro.android.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberDestination
import com.garraro.android.feature.tourCheckout.brokerage.verifyPhoneNumber.BtcVerifyPhoneNumberViewModel

import kotlinx.coroutines.flow.SharedFlow

class BrokerageVerifyPhoneNumberContent(
    private val btcState: BtcContract.State,
    private val viewContract: BtcContract.ViewContract,
    private val bottomSheetEvents: SharedFlow<BtcBottomSheetEvent>
) {
    @Composable
    fun Content(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // hiltViewModel takes the view model from the current ViewModelStoreOwner, so the same
        // instance is returned on each recomposition.
        val verifyViewModel = hiltViewModel<BtcVerifyPhoneNumberViewModel>()
        // Each new state emission triggers a recomposition with the latest value.
        val verifyState = verifyViewModel.state.collectAsState().value

        // Because the key is Unit, the effect starts once on entering composition and is cancelled
        // on leaving, so it is not restarted on recomposition.
        LaunchedEffect(Unit) {
            verifyPhoneNumberEffect(viewContract, verifyViewModel, bottomSheetEvents)
        }

        BtcBackHandler(btcState, viewContract)

        BtcVerifyPhoneNumberDestination(
            verifyState,
            verifyViewModel.effect,
            verifyViewModel,
            BrokerageShowCannotVerifyPhoneNumberBottomSheetAction(viewContract),
            BrokerageNavigateToCreateTourAction(viewContract),
            BrokerageNavigateToHaveAgentQuestionAction(
                viewContract
            )
        )
    }
}
