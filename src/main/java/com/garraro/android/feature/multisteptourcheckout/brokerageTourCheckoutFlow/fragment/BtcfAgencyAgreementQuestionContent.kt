package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion.BtcfAgencyAgreementQuestionDestination
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.agencyAgreementQuestion.BtcfAgencyAgreementQuestionViewModel

// Nav host destination content for the agency agreement question screen.
internal fun BtcfAgencyAgreementQuestionContent(
    btcfState: BtcfContract.State,
    uiHandler: BtcfUiHandler<BtcfContract.Event>
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel = hiltViewModel<BtcfAgencyAgreementQuestionViewModel>()
    val state = viewModel.state.collectAsState()
    LaunchedEffect(Unit, block = agreementQuestionEffect(uiHandler = uiHandler))
    BtcfBackHandler(
        btcfState = btcfState,
        uiHandler = uiHandler,
    )

    BtcfAgencyAgreementQuestionDestination(
        state = state.value,
        supportPhoneNumber = btcfState.supportPhoneNumber,
        effect = viewModel.effect,
        uiHandler = viewModel,
        onNavigateToToursScreen = onAgreementAnswerA(uiHandler = uiHandler),
        onNavigateToNextScreen = onAgreementAnswerB(uiHandler = uiHandler),
    )
}
