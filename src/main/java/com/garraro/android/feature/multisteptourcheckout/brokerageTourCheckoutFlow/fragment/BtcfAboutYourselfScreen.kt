/*
 * Renders the about-yourself step of the tour checkout flow. It pairs a screen-level view model,
 * which holds the form state, with the flow-wide uiHandler, which receives this step's events. The
 * destination reads its state from that view model, while the next and back clicks send the flow
 * to the create-tour or have-agent-question screens.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.aboutYourself.BtcfAboutYourselfDestination
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.aboutYourself.BtcfAboutYourselfViewModel

@Composable
fun AnimatedContentScope.BtcfAboutYourselfScreen(
    btcfState: BtcfContract.State,
    uiHandler: BtcfUiHandler<BtcfContract.Event>,
    it: NavBackStackEntry,
) {
    // Keyed on Unit, so the effect starts once when this step enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(key1 = Unit, block = AboutYourselfLaunchedEffect(uiHandler = uiHandler))
    // Resolved through Hilt for the current ViewModelStoreOwner, so the same instance is kept
    // across recompositions.
    val viewModel: BtcfAboutYourselfViewModel = hiltViewModel()
    // Collected as Compose State, so each value the view model emits recomposes the destination.
    val state by viewModel.state.collectAsState()

    BtcfBackHandler(
        btcfState = btcfState,
        uiHandler = uiHandler
    )

    BtcfAboutYourselfDestination(
        state = state,
        effect = viewModel.effect,
        optionSelectViewModel = viewModel,
        onInputValidated = AboutYourselfCallback2(uiHandler = uiHandler),
        getHasAgentOptionSelected = AboutYourselfCallback3(uiHandler = uiHandler),
        onAgreeToTermsCheckedChanged = AboutYourselfCallback4(uiHandler = uiHandler),
        onNavigateToTermsOfUseLink = AboutYourselfCallback5(uiHandler = uiHandler),
        onNavigateToPrivacyPolicyLink = AboutYourselfCallback6(uiHandler = uiHandler),
        onNextClick = {
            uiHandler.handleEvent(BtcfContract.Event.OnNavigateToCreateTourScreen)
        },
        onBackClick = {
            uiHandler.handleEvent(BtcfContract.Event.OnNavigateToHaveAgentQuestionScreen)
        },
    )
}
