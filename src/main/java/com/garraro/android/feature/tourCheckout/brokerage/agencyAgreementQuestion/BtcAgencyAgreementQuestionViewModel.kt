/*
 * Drives a yes/no question screen. The view calls the option, next, phone and error-dismiss
 * handlers, and the view model answers with new state copies or one-off effects. Selecting an
 * option stores its index and enables the call-to-action. Pressing next with nothing selected
 * shows an error. A yes answer first runs the use case under a loading flag and navigates only on
 * success, while any other answer navigates at once; both report whether yes was chosen.
 */
package com.garraro.android.feature.tourCheckout.brokerage.agencyAgreementQuestion

import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.feature.tourCheckout.base.network.Response
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources
import com.garraro.android.feature.tourCheckout.brokerage.useCase.MarkUserHasAgentNotOpenUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class BtcAgencyAgreementQuestionViewModel @Inject constructor(
    internal val resources: BtcResources,
    private val markUserHasAgentNotOpenUseCase: MarkUserHasAgentNotOpenUseCase,
    private val tracker: BtcAgencyAgreementQuestionTracker
) : TcViewModel<BtcAgencyAgreementQuestionContract.State, BtcAgencyAgreementQuestionContract.Effect>(),
    BtcAgencyAgreementQuestionContract.ViewContract {

    /**
     * List(2) only yields indices 0 and 1, so the else branch never runs and the order is yes then
     * no.
     */
    val options: List<String> = List(2) { index ->
        when (index) {
            YES_OPTION_INDEX -> resources.yes
            NO_OPTION_INDEX -> resources.no
            else -> resources.yes
        }
    }

    override fun createInitialState() =
        BtcAgencyAgreementQuestionContract.State(options = options)

    override fun onPhoneClick(phoneNumber: String) {
        tracker.onPhoneClick()
        emitEffect { BtcAgencyAgreementQuestionContract.Effect.DialPhoneNumber(phoneNumber) }
    }

    override fun onErrorDismiss() {
        emitState { copy(hasError = false) }
    }

    override fun onNextClick() {
        // Null means no option has been picked since the screen started.
        val selectedOptionIndex = state.value.selectedOptionIndex
        val isValidAnswer = selectedOptionIndex != null
        tracker.onNextButtonClick(isValidAnswer)

        if (isValidAnswer) {
            // Any index other than yes, such as 1, skips the use case and navigates directly.
            when (selectedOptionIndex) {
                YES_OPTION_INDEX -> markUserHasAgentNotOpen()
                else -> navigateToNextScreen()
            }
        } else {
            emitState {
                copy(
                    ctaIsEnabled = false,
                    hasError = true,
                    errorTitle = resources.completeAllInputsErrorTitle,
                    errorMessage = resources.completeAllInputsErrorMessage
                )
            }
        }
    }

    override fun onOptionSelected(index: Int) {
        // Only indices 0 and 1 are tracked, but any index is still stored and enables the
        // call-to-action.
        when (index) {
            YES_OPTION_INDEX -> tracker.onYesButtonClick()
            NO_OPTION_INDEX -> tracker.onNoButtonClick()
        }
        emitState {
            copy(
                selectedOptionIndex = index,
                ctaIsEnabled = true
            )
        }
    }

    private fun markUserHasAgentNotOpen() {
        // Repeated next taps while a request is running are dropped, so the use case runs at most
        // once at a time.
        if (state.value.isLoading) return
        emitState { copy(isLoading = true) }
        viewModelScope.launch {
            when (markUserHasAgentNotOpenUseCase()) {
                is Response.Error -> emitState {
                    copy(
                        hasError = true,
                        isLoading = false,
                        errorTitle = resources.genericErrorTittle,
                        errorMessage = resources.genericErrorMessage
                    )
                }
                is Response.Success -> {
                    emitState { copy(isLoading = false) }
                    navigateToNextScreen()
                }
            }
        }
    }

    private fun navigateToNextScreen() {
        emitEffect {
            // The selection is read when the effect is built; after a successful yes call it is
            // still 0, so true is sent.
            val isYesSelected = state.value.selectedOptionIndex == YES_OPTION_INDEX
            BtcAgencyAgreementQuestionContract.Effect.NavigateToNextScreen(isYesSelected)
        }
    }

}

/**
 * These indices must match the order of options built above.
 */
private const val YES_OPTION_INDEX = 0

private const val NO_OPTION_INDEX = 1
