package com.garraro.android.core.feature.tourCheckout.brokerage.fragment

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionContract
import com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion.BtcAgencyAgreementQuestionViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionScreen as AgencyAgreementQuestionScreen

/**
 * Splits input between two receivers: screen-local events go to this screen's view model, while
 * flow-level navigation and support actions go to the shared contract.
 */
internal class BtcAgencyAgreementQuestionScreen(
    private val btcState: BtcContract.State,
    private val viewContract: BtcContract.ViewContract,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        val screenViewModel = hiltViewModel<BtcAgencyAgreementQuestionViewModel>()
        val destinationState = screenViewModel.state.collectAsState()
        val screenEffect = screenViewModel.effect

        // Keyed on Unit, so the shared contract is told once each time this screen enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            viewContract.onAgencyAgreementQuestionScreenActive()
        }

        BtcBackHandler(state = btcState, uiHandler = viewContract)
        // the step's older destination draws the older screen, a twin of the current one (twins.tsv): the step's
        // effects are handled here as that destination handled them, and the current screen draws its state
        LaunchedEffect(Unit) {
            screenEffect.collect { effect ->
                when (effect) {
                    is BtcAgencyAgreementQuestionContract.Effect.NavigateToNextScreen ->
                        viewContract.onNavigateToNextScreenFromAgencyAgreementQuestionScreen(haveSigned = effect.haveSigned)
                    is BtcAgencyAgreementQuestionContract.Effect.DialPhoneNumber -> viewContract.onSupportPhoneNumberClick()
                    BtcAgencyAgreementQuestionContract.Effect.DisplayBuyerAgreementBottomSheet ->
                        viewContract.onWhatIsBuyerAgreementClick()
                }
            }
        }
        AgencyAgreementQuestionScreen(
            state = with(destinationState.value) {
                BtcAgencyAgreementQuestionModel.State(
                    options = options,
                    optionsWithSubDescription = optionsWithSubDescription,
                    selectedOptionIndex = selectedOptionIndex,
                    ctaIsEnabled = ctaIsEnabled,
                    showSelectOptionAlert = showSelectOptionAlert,
                    hasError = hasError,
                    isLoading = isLoading,
                    errorTitle = errorTitle,
                    errorMessage = errorMessage,
                    supportPhoneNumber = btcState.supportPhoneNumber,
                )
            },
            handler = object : BtcAgencyAgreementQuestionModel.UiHandler {
                override fun onOptionSelected(index: Int) = screenViewModel.onOptionSelected(index)
                override fun onPhoneClick() = screenViewModel.onPhoneClick(btcState.supportPhoneNumber)
                override fun onWhatIsBuyerAgreementClick() = screenViewModel.onWhatIsBuyerAgreementClick()
                override fun onErrorDismiss() = screenViewModel.onErrorDismiss()
                override fun onNextClick() = screenViewModel.onNextClick()
            }
        )
    }
}
