/*
 * Shows the second question step of the same checkout flow with the same wiring. A Hilt view model
 * supplies the state and effects the destination renders. On first composition the step reports
 * itself active to the shared ViewContract. Back presses go through the shared BtcBackHandler.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion.BtcOpenToRedfinQuestionDestination
import com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion.BtcOpenToRedfinQuestionViewModel

internal class BtcOpenToRedfinQuestionScreen(
    private val btcState: BtcContract.State,
    private val viewContract: BtcContract.ViewContract,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        val screenViewModel = hiltViewModel<BtcOpenToRedfinQuestionViewModel>()
        val destinationState = screenViewModel.state.collectAsState()
        val screenEffect = screenViewModel.effect

        // Runs once per entry into composition because its key never changes.
        LaunchedEffect(Unit) {
            viewContract.onOpenToRedfinQuestionScreenActive()
        }

        BtcBackHandler(state = btcState, uiHandler = viewContract)

        // The answer reaches the contract as openToRedfin, and the phone-verification route always
        // passes the literal true to the contract.
        BtcOpenToRedfinQuestionDestination(
            state = destinationState.value,
            effects = screenEffect,
            uiHandler = screenViewModel,
            onNavigateToNextScreen = {
                viewContract.onNavigateToNextScreenFromOpenToRedfinQuestionScreen(openToRedfin = it)
            },
            onNavigateToPhoneVerification = {
                viewContract.onNavigateToVerifyPhoneNumberScreen(true)
            }
        )
    }
}
