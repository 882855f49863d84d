/*
 * Hosts the phone verification screen. It collects the effect flow inside a LaunchedEffect and
 * turns each effect into one of the three navigation callbacks. It also draws
 * BtcVerifyPhoneNumberScreen from the given state and uiHandler.
 */
package com.garraro.android.feature.tourCheckout.brokerage.verifyPhoneNumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.garraro.android.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberUiHandler

import kotlinx.coroutines.flow.Flow

@Composable
fun BtcVerifyPhoneNumberDestination(
    state: BtcVerifyPhoneNumberContract.State,
    effects: Flow<BtcVerifyPhoneNumberContract.Effect>,
    uiHandler: TcVerifyPhoneNumberUiHandler,
    onHavingIssues: () -> Unit,
    onNavigateToCreateTourScreen: () -> Unit,
    oNavigateToHaveAgentQuestionScreen: () -> Unit,
) {
    // The Unit key starts collection once, when the composable enters composition, and cancels it
    // when the composable leaves. Because recomposition does not restart it, an effects flow
    // passed in later is not collected.
    LaunchedEffect(Unit) {
        effects.collect { effect ->
            when (effect) {
                BtcVerifyPhoneNumberContract.Effect.HavingIssues -> onHavingIssues()
                BtcVerifyPhoneNumberContract.Effect.NavigateToCreateTourScreen -> onNavigateToCreateTourScreen()
                BtcVerifyPhoneNumberContract.Effect.NavigateToHaveAgentQuestionScreen -> oNavigateToHaveAgentQuestionScreen()
            }
        }
    }

    BtcVerifyPhoneNumberScreen(
        state = state,
        uiHandler = uiHandler
    )
}
