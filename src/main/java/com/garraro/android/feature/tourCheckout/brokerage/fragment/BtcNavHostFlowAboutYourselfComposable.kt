/*
 * Hosts the about-yourself step of the tour checkout navigation. On entry it reports the screen as
 * active once, then gets its view model from Hilt and collects its state. It renders the
 * destination with that state, the view model's effects and its event dispatcher. Every click
 * callback is a small action object that forwards to the shared view contract, so navigation
 * decisions stay with the contract.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfDestination
import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfViewModel

class BtcNavHostFlowAboutYourselfComposable(
    private val btcState: BtcContract.State,
    private val viewContract: BtcContract.ViewContract,
) {

    @Composable
    operator fun invoke(
        content: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The Unit key means the effect starts once when this destination enters composition and
        // is not relaunched on recomposition, even though a new effect object is built each time.
        LaunchedEffect(Unit, BtcNavHostFlowAboutYourselfEffect(viewContract))

        // Resolved from the current view model store owner, so recompositions get the same
        // instance.
        val viewModel: BtcAboutYourselfViewModel = hiltViewModel()

        // collect state
        val state by viewModel.state.collectAsState()

        // back button press behavior
        BtcBackHandler(btcState, viewContract)

        // The two have-agent answers differ: working with an agent opens the agent question
        // screen, while not working skips ahead through the next-screen navigation with true.
        BtcAboutYourselfDestination(
            viewState = state,
            effect = viewModel.effect,
            eventDispatcher = viewModel,
            onPrivacyPolicyClick = BtcNavHostFlowPrivacyPolicyAction(viewContract),
            onTermsOfUseClick = BtcNavHostFlowTermsOfUseAction(viewContract),
            onDoNotServiceClick = BtcNavHostFlowDoNotServiceAction(viewContract),
            onQualifyPhoneNumber = BtcNavHostFlowVerifyPhoneNumberAction(viewContract),
            onHaveWeMetClick = BtcNavHostFlowHaveWeMetAction(viewContract),
            onCreateTourClick = BtcNavHostFlowCreateTourAction(viewContract),
            onWorkingHaveAgentQuestionClick = BtcNavHostFlowHaveAgentQuestionAction(viewContract),
            onNotWorkingHaveAgentQuestionClick = BtcNavHostFlowNextScreenAction(viewContract),
        )
    }
}
