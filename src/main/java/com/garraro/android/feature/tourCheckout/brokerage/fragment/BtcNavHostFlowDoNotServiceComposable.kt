/*
 * Hosts the do-not-service step. On entry it reports the screen as active, takes its view model
 * from Hilt and overrides system back with a dedicated action. It renders the destination with the
 * support phone number from the shared flow state rather than state from the view model. Submit
 * and privacy policy clicks go back to the view contract through action objects.
 */
package com.garraro.android.feature.tourCheckout.brokerage.fragment

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.feature.tourCheckout.brokerage.doNotService.BtcDoNotServiceDestination
import com.garraro.android.feature.tourCheckout.brokerage.doNotService.BtcDoNotServiceViewModel

class BtcNavHostFlowDoNotServiceComposable(
    private val btcState: BtcContract.State,
    private val viewContract: BtcContract.ViewContract,
) {

    @Composable
    operator fun invoke(
        content: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        LaunchedEffect(Unit, BtcNavHostFlowDoNotServiceEffect(viewContract))

        val viewModel: BtcDoNotServiceViewModel = hiltViewModel()
        // Unlike the about-yourself step, back here uses its own action rather than the shared
        // flow back handler.
        BackHandler(
            onBack = BtcNavHostFlowDoNotServiceBackAction(viewContract)
        )

        BtcDoNotServiceDestination(
            effect = viewModel.effect,
            eventDispatcher = viewModel,
            phoneNumber = btcState.supportPhoneNumber,
            onValidSubmit = BtcNavHostFlowDoNotServiceSubmitAction(viewContract),
            onPrivacyPolicyClick = BtcNavHostFlowDoNotServicePrivacyPolicyAction(viewContract),
        )
    }
}
