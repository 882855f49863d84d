/*
 * Turns the one-shot effects from the flow into navigation callbacks and draws the brokerage
 * verify-phone-number screen from the given state and UI handler. The screen receives only state
 * and handler, so navigation happens only through the callbacks wired here.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.verifyPhoneNumber

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.verifyPhoneNumber.TcVerifyPhoneNumberUiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.verifyPhoneNumber.BtcVerifyPhoneNumberScreen
import kotlinx.coroutines.flow.Flow

@Composable
internal fun BtcVerifyPhoneNumberDestination(
    state: BtcVerifyPhoneNumberContract.State,
    effects: Flow<BtcVerifyPhoneNumberContract.Effect>,
    uiHandler: TcVerifyPhoneNumberUiHandler,
    onHavingIssues :() -> Unit,
    onNavigateToCreateTourScreen: () -> Unit,
    oNavigateToHaveAgentQuestionScreen: () -> Unit,
){
    // Keyed on Unit, so collection starts once on first composition and is not restarted by
    // recomposition, even if a new effects flow is passed; it is cancelled when this destination
    // leaves composition.
    LaunchedEffect(Unit){
        effects.collect { effect ->
            when(effect){
                BtcVerifyPhoneNumberContract.Effect.HavingIssues -> {
                    onHavingIssues()
                }
                BtcVerifyPhoneNumberContract.Effect.NavigateToCreateTourScreen -> {
                    onNavigateToCreateTourScreen()
                }
                BtcVerifyPhoneNumberContract.Effect.NavigateToHaveAgentQuestionScreen ->{
                    oNavigateToHaveAgentQuestionScreen()
                }
            }
        }
    }
    // Runs on every recomposition with the latest state, separately from the effect collector
    // above.
    BtcVerifyPhoneNumberScreen(
        state = state,
        uiHandler = uiHandler,
    )
}
