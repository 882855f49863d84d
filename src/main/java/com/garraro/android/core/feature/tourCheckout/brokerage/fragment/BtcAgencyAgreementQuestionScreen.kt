/*
 * Shows the agency-agreement question step of the checkout flow. A Hilt-provided view model owns
 * the question's own state and one-off effects, and the destination composable renders them. The
 * navigation, dialing and help actions go back to the shared BtcContract.ViewContract instead. The
 * constructor-supplied btcState provides flow-wide data: the support phone number and the input to
 * back handling.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionDestination
import com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionViewModel

internal class BtcAgencyAgreementQuestionScreen(
    private val btcState: BtcContract.State,
    private val viewContract: BtcContract.ViewContract,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
        // recompositions reuse one view model rather than creating a fresh one.
        val screenViewModel = hiltViewModel<BtcAgencyAgreementQuestionViewModel>()
        val destinationState = screenViewModel.state.collectAsState()
        val screenEffect = screenViewModel.effect

        // Keying on Unit runs this once when the screen enters composition, not on every
        // recomposition, so the contract hears about activation a single time per visit.
        LaunchedEffect(Unit) {
            viewContract.onAgencyAgreementQuestionScreenActive()
        }

        BtcBackHandler(state = btcState, uiHandler = viewContract)

        // The answer from the destination is passed through unchanged as haveSigned, and both the
        // dial and help clicks ignore screen state and delegate straight to the contract.
        BtcAgencyAgreementQuestionDestination(
            state = destinationState.value,
            effects = screenEffect,
            uiHandler = screenViewModel,
            phoneNumber = btcState.supportPhoneNumber,
            onNavigateToNextScreen = { answerToQuestion ->
                viewContract.onNavigateToNextScreenFromAgencyAgreementQuestionScreen(
                    haveSigned = answerToQuestion
                )
            },
            onDialPhoneNumber = {
                viewContract.onSupportPhoneNumberClick()
            },
            onWhatIsBuyerAgreementClick = {
                viewContract.onWhatIsBuyerAgreementClick()
            }
        )
    }
}
