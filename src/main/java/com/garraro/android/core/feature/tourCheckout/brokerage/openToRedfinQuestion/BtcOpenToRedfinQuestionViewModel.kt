/*
 * Runs a two-option question screen and keeps the selected index, CTA enablement, loading and
 * error fields in a contract State. Selecting an option stores it and enables the CTA. Clicking
 * next with no selection shows an error, yes navigates directly, and no first awaits
 * MarkUserHasAgentNotOpenUseCase and navigates only on success. navigateToNextScreen picks the
 * effect from a Bouncer variant and the stored selection.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.openToRedfinQuestion

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcResources
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion.BtcOpenToRedfinQuestionTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.useCase.MarkUserHasAgentNotOpenUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import kotlinx.coroutines.launch

// Selection index

private const val YES_OPTION_INDEX = 0

private const val NO_OPTION_INDEX = 1

class BtcOpenToRedfinQuestionViewModel @Inject constructor(
    private val resources: BtcResources,
    private val markUserHasAgentNotOpenUseCase: MarkUserHasAgentNotOpenUseCase,
    private val tracker: BtcOpenToRedfinQuestionTracker,
    private val bouncer: Bouncer,
) : TcViewModel<BtcOpenToRedfinQuestionContract.State, BtcOpenToRedfinQuestionContract.Effect>(),
    BtcOpenToRedfinQuestionContract.ViewContract {

    /**
     * Labels are built by index so their order matches YES_OPTION_INDEX (0) and NO_OPTION_INDEX
     * (1); with a size of 2 the else branch is never reached.
     */
    val options = List(2) { index ->
        when (index) {
            YES_OPTION_INDEX -> resources.yes
            NO_OPTION_INDEX -> resources.no
            else -> resources.yes
        }
    }

    override fun createInitialState() = BtcOpenToRedfinQuestionContract.State(
        options = options,
    )

    override fun onNextClick() {
        // A null index means nothing is chosen yet, so the run branch disables the CTA and shows
        // the complete-all-inputs error instead of navigating.
        state.value.selectedOptionIndex?.let { optionIndex ->
            tracker.onNextButtonClick(success = true, openToWorkingWithRedfin = optionIndex == YES_OPTION_INDEX)
            if (optionIndex == NO_OPTION_INDEX) {
                markUserHasAgentNotOpen()
            } else {
                navigateToNextScreen()
            }
        } ?: run {
            tracker.onNextButtonClick(success = false)
            emitState {
                copy(
                    ctaIsEnabled = false,
                    hasError = true,
                    errorTitle = resources.completeAllInputsErrorTitle,
                    errorMessage = resources.completeAllInputsErrorMessage,
                )
            }
        }
    }

    override fun onOptionSelected(index: Int) {
        // Indices other than 0 or 1 trigger no tracker call but are still stored as the selection.
        when (index) {
            YES_OPTION_INDEX -> tracker.onOpenToWorkingWithRedfinClick()
            NO_OPTION_INDEX -> tracker.onCommittedToAgentClick()
        }
        emitState {
            copy(
                selectedOptionIndex = index,
                ctaIsEnabled = true,
            )
        }
    }

    /**
     * Only hasError is cleared, so after a missing-selection error the CTA stays disabled until an
     * option is selected.
     */
    override fun onErrorDismiss() = emitState {
        copy(
            hasError = false,
        )
    }

    private fun markUserHasAgentNotOpen() {
        // Repeat taps cannot launch a second request while one is running; isLoading is cleared on
        // both outcomes, so a retry is possible after an error.
        if (state.value.isLoading) return
        emitState { copy(isLoading = true) }
        viewModelScope.launch {
            when (markUserHasAgentNotOpenUseCase()) {
                is Response.Success -> {
                    emitState { copy(isLoading = false) }
                    navigateToNextScreen()
                }
                is Response.Error -> emitState {
                    copy(
                        isLoading = false,
                        hasError = true,
                        errorTitle = resources.genericErrorTittle,
                        errorMessage = resources.genericErrorMessage,
                    )
                }
            }
        }
    }

    private fun navigateToNextScreen() {
        // Phone verification needs both the VARIANT_2 flag and a yes answer; otherwise
        // NavigateToNextScreen carries openToRedfin, which is false after the no path.
        if (bouncer.isOnAndOfVariant(Feature.ANDROID_REORDER_APPS_TCF, "VARIANT_2") &&
            state.value.selectedOptionIndex == YES_OPTION_INDEX
        ) {
            emitEffect { BtcOpenToRedfinQuestionContract.Effect.NavigateToPhoneVerification }
        } else {
            emitEffect {
                BtcOpenToRedfinQuestionContract.Effect.NavigateToNextScreen(
                    openToRedfin = state.value.selectedOptionIndex == YES_OPTION_INDEX,
                )
            }
        }
    }
}
