/*
 * Drives the yes/no agency agreement question screen. State holds the options, the selected index,
 * loading and error fields, and is updated through TcViewModel's emitState. Every interaction is
 * tracked first, and dialing, the bottom sheet and navigation are handed to the assisted
 * FlowHandler. Next with no selection shows a validation error. "No" navigates at once with
 * userHasSignedAgreement false, while "Yes" first runs the use case and navigates with true only
 * on success.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.agencyAgreementQuestion

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.tourCheckout.base.arch.NoneEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.brokerage.useCase.MarkUserHasAgentNotOpenUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

/**
 * These indices must match the positions in options, where yes is at 0 and no is at 1.
 */
private const val YES_OPTION_INDEX = 0

private const val NO_OPTION_INDEX = 1

class BtcAgencyAgreementQuestionViewModel @AssistedInject constructor(
    @Assisted val flowHandler: BtcAgencyAgreementQuestionModel.FlowHandler,
    @Assisted val supportPhoneNumber: String,
    private val resources: BtcResources,
    private val markUserHasAgentNotOpenUseCase: MarkUserHasAgentNotOpenUseCase,
    private val tracker: BtcAgencyAgreementQuestionTracker,
) : TcViewModel<BtcAgencyAgreementQuestionModel.State, NoneEffect>(),
    BtcAgencyAgreementQuestionModel.UiHandler {

    /**
     * Callers supply the flow handler and phone number at creation time, and Dagger injects the
     * remaining constructor dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            flowHandler: BtcAgencyAgreementQuestionModel.FlowHandler,
            supportPhoneNumber: String,
        ): BtcAgencyAgreementQuestionViewModel
    }

    override fun createInitialState(): BtcAgencyAgreementQuestionModel.State {
        return BtcAgencyAgreementQuestionModel.State(
            options = options,
            emptyList(),
            supportPhoneNumber = supportPhoneNumber,
        )
    }

    override fun onPhoneClick() {
        tracker.onPhoneClick()
        flowHandler.onDialPhoneNumber()
    }

    override fun onErrorDismiss() {
        emitState { copy(hasError = false) }
    }

    override fun onWhatIsBuyerAgreementClick() {
        tracker.onBuyerAgreementClick()
        flowHandler.onShowBuyerAgreementBottomSheet()
    }

    override fun onNextClick() {
        // A null selection means the user pressed Next without choosing. The button is disabled
        // and the alert and error fields are set, until onOptionSelected re-enables it.
        when (val currentOptionIndex = state.value.selectedOptionIndex) {
            null -> {
                tracker.onNextButtonClick(success = false)
                emitState {
                    copy(
                        ctaIsEnabled = false,
                        showSelectOptionAlert = true,
                        hasError = true,
                        errorTitle = resources.completeAllInputsErrorTitle,
                        errorMessage = resources.completeAllInputsErrorMessage,
                    )
                }
            }
            else -> {
                tracker.onNextButtonClick(success = true)
                // Only index 0 takes the use-case path. Any other index goes to the "no" branch:
                // for example, 1 navigates directly with userHasSignedAgreement false.
                when (currentOptionIndex) {
                    YES_OPTION_INDEX -> markUserHasAgentNotOpen()
                    else -> navigateToNextScreen(userHasSignedAgreement = false)
                }
            }
        }
    }

    /**
     * Indices other than 0 or 1 are stored but not tracked. Any selection re-enables the CTA that
     * a failed Next disabled.
     */
    override fun onOptionSelected(index: Int) {
        when (index) {
            YES_OPTION_INDEX -> tracker.onYesButtonClick()
            NO_OPTION_INDEX -> tracker.onNoButtonClick()
        }

        emitState {
            copy(
                selectedOptionIndex = index,
                ctaIsEnabled = true,
            )
        }
    }

    /**
     * The list is built lazily from resources on first read, which includes the read from
     * createInitialState.
     */
    private val options: List<String> by lazy {
        listOf(
            resources.yes,
            resources.no,
        )
    }

    private fun markUserHasAgentNotOpen() {
        // Ignores repeat taps while a request is running, so the use case runs only once at a
        // time.
        if (state.value.isLoading) return
        emitState { copy(isLoading = true) }
        viewModelScope.launch {
            when (markUserHasAgentNotOpenUseCase()) {
                is Response.Success -> {
                    // Loading is cleared before navigation so the state is not left busy.
                    emitState { copy(isLoading = false) }
                    navigateToNextScreen(userHasSignedAgreement = true)
                }
                is Response.Error -> emitState {
                    copy(
                        hasError = true,
                        isLoading = false,
                        errorTitle = resources.genericErrorTittle,
                        errorMessage = resources.genericErrorMessage,
                    )
                }
            }
        }
    }

    /**
     * Wraps the flag in NavigationData for the flow handler, with true only after the use case
     * succeeds.
     */
    private fun navigateToNextScreen(userHasSignedAgreement: Boolean) {
        flowHandler.navigateToNextScreen(
            BtcAgencyAgreementQuestionModel.NavigationData(
                userHasSignedAgreement = userHasSignedAgreement,
            ),
        )
    }
}
