package com.garraro.android.feature.tourCheckout.brokerage.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.garraro.android.feature.tourCheckout.brokerage.openToRedfinQuestion.BtcOpenToRedfinQuestionDestination
import com.garraro.android.feature.tourCheckout.brokerage.openToRedfinQuestion.BtcOpenToRedfinQuestionViewModel

/**
 * Content of the "open to Redfin" question destination inside the brokerage tour checkout nav host.
 */
internal fun brokerageTourCheckoutFlowNavHostContent(
    btcState: BtcContract.State,
    viewContract: BtcContract.ViewContract,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val viewModel = hiltViewModel<BtcOpenToRedfinQuestionViewModel>()
    val openToRedfinQuestionState = viewModel.state.collectAsState()
    LaunchedEffect(Unit) { viewContract.openToRedfinQuestionEffect() }
    BtcBackHandler(
        btcState,
        viewContract,
    )
    BtcOpenToRedfinQuestionDestination(
        openToRedfinQuestionState.value,
        viewModel.effect,
        viewModel,
        { answer -> viewContract.onOpenToRedfinQuestionAnswered(answer) },
        { viewContract.onOpenToRedfinQuestionDismissed() }
    )
}
