/*
 * Drives a yes or no question screen where an answer must be chosen before the next button moves
 * on. View contract calls report to the tracker, then update the screen state or emit one-off
 * effects such as dialing, showing the buyer agreement sheet or navigating. A yes answer first
 * calls a use case in viewModelScope and navigates only once it succeeds, while no navigates at
 * once.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.agencyAgreementQuestion

import com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion.BtcAgencyAgreementQuestionTracker
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.brokerage.BrokerageTourCheckoutData
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.brokerage.useCase.MarkUserHasAgentNotOpenUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Position of each answer in both option lists and the value stored as selectedOptionIndex.
 */
private const val YES_OPTION_INDEX = 0

private const val NO_OPTION_INDEX = 1

class BtcAgencyAgreementQuestionViewModel @Inject constructor(
    private val resources: BtcResources,
    private val markUserHasAgentNotOpenUseCase: MarkUserHasAgentNotOpenUseCase,
    private val tracker: BtcAgencyAgreementQuestionTracker,
    private val tourData: BrokerageTourCheckoutData
) : TcViewModel<BtcAgencyAgreementQuestionContract.State, BtcAgencyAgreementQuestionContract.Effect>(),
    BtcAgencyAgreementQuestionContract.ViewContract {
    private val options by lazy {
        List(2) {
            when (it) {
                YES_OPTION_INDEX -> resources.yes
                NO_OPTION_INDEX -> resources.no
                else -> resources.yes
            }
        }
    }

    /**
     * Pairs each of the same two answers with a sub description; used instead of the plain labels
     * when the bouncer flag is set.
     */
    private val optionsWithSubDescription by lazy {
        List(2) {
            when (it) {
                YES_OPTION_INDEX -> Pair(
                    resources.yes,
                    resources.areYouCommittedOptionYesSubDescription
                )
                NO_OPTION_INDEX -> Pair(
                    resources.no,
                    resources.areYouCommittedOptionNoSubDescription
                )
                else -> Pair(resources.yes, resources.areYouCommittedOptionYesSubDescription)
            }
        }
    }

    /**
     * Exactly one list is filled: with the flag set, options is empty and
     * optionsWithSubDescription holds both pairs, and the reverse without it.
     */
    override fun createInitialState() = BtcAgencyAgreementQuestionContract.State(
        options = if (tourData.isBtcAgentQuestionImprovementBouncer) emptyList() else options,
        optionsWithSubDescription = if(tourData.isBtcAgentQuestionImprovementBouncer) optionsWithSubDescription else emptyList(),
        isBtcAgentQuestionImprovementBouncer = tourData.isBtcAgentQuestionImprovementBouncer
    )

    override fun onPhoneClick(phoneNumber: String) {
        tracker.onPhoneClick()
        emitEffect { BtcAgencyAgreementQuestionContract.Effect.DialPhoneNumber(phoneNumber) }
    }

    override fun onErrorDismiss() = emitState {
        copy(hasError = false)
    }

    override fun onWhatIsBuyerAgreementClick() {
        tracker.onBuyerAgreementClick()
        emitEffect { BtcAgencyAgreementQuestionContract.Effect.DisplayBuyerAgreementBottomSheet }
    }

    override fun onNextClick() {
        val selectedOption = state.value.selectedOptionIndex
        // With no answer chosen, the tap is tracked as a validation error and the state disables
        // the button, shows the select option alert and fills the error fields.
        if (selectedOption != null) {
            tracker.onNextButtonClick(true)
            // Index 0 is the yes answer, which must be recorded through the use case before
            // navigating; any other index navigates directly.
            if (selectedOption == 0) {
                markUserHasAgentNotOpen()
            } else {
                navigateToNextScreen()
            }
        } else {
            tracker.onNextButtonClick(false)
            emitState {
                copy(
                    ctaIsEnabled = false,
                    showSelectOptionAlert = true,
                    hasError = true,
                    errorTitle = resources.completeAllInputsErrorTitle,
                    errorMessage = resources.completeAllInputsErrorMessage
                )
            }
        }
    }

    override fun onOptionSelected(index: Int) {
        when (index) {
            YES_OPTION_INDEX -> tracker.onYesButtonClick()
            NO_OPTION_INDEX -> tracker.onNoButtonClick()
        }
        // The index is stored and the button enabled even for values other than 0 or 1, which are
        // just not tracked.
        emitState {
            copy(
                selectedOptionIndex = index,
                ctaIsEnabled = true
            )
        }
    }

    private fun markUserHasAgentNotOpen() {
        // Skips a second request while one is running, so repeated taps launch the use case once.
        if (state.value.isLoading) return
        emitState { copy(isLoading = true) }
        viewModelScope.launch {
            when (markUserHasAgentNotOpenUseCase.invoke()) {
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
            BtcAgencyAgreementQuestionContract.Effect.NavigateToNextScreen(
                haveSigned = state.value.selectedOptionIndex == 0
            )
        }
    }
}
