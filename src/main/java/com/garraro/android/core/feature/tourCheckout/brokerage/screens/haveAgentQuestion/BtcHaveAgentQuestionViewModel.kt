/*
 * Drives a single-choice yes/no question screen. The options list holds two labels from resources,
 * and onOptionSelected stores the chosen index and logs the tap. onCtaClick either navigates with
 * haveAgent or shows a validation error, and onErrorDismiss clears the error flag. The assisted
 * Factory supplies the FlowHandler when an instance is created.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion

import com.garraro.android.core.feature.tourCheckout.base.arch.NoneEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion.BtcHaveAgentQuestionTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion.BtcHaveAgentQuestionModel.FlowHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion.BtcHaveAgentQuestionModel.NavigationData
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion.BtcHaveAgentQuestionModel.State
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.haveAgentQuestion.BtcHaveAgentQuestionModel.UiHandler
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class BtcHaveAgentQuestionViewModel @AssistedInject constructor(
    @Assisted val flowHandler: FlowHandler,
    private val resources: BtcResources,
    private val tracker: BtcHaveAgentQuestionTracker,
) : TcViewModel<State, NoneEffect>(), UiHandler {

    /**
     * Each list position equals its option index, so 0 maps to yes and 1 to no; List(2) only
     * yields those two indices, so the else branch is never reached.
     */
    val options: List<String> = List(2) { index ->
        when (index) {
            YES_OPTION_INDEX -> resources.yes
            NO_OPTION_INDEX -> resources.no
            else -> resources.yes
        }
    }

    override fun createInitialState(): State {
        return State(
            options = options,
        )
    }

    override fun onCtaClick() {
        val selectedOptionIndex = state.value.selectedOptionIndex
        // A null index takes the validation path. Otherwise index 0 gives haveAgent true, and any
        // other stored index, such as 1, gives false.
        if (selectedOptionIndex != null) {
            tracker.onNextButtonClick(success = true)

            flowHandler.navigateToNextScreen(
                data = NavigationData(haveAgent = selectedOptionIndex == YES_OPTION_INDEX)
            )
        } else {
            tracker.onNextButtonClick(success = false)

            // Nothing selected yet: show the validation error
            emitState {
                // The error title and message stay in state after onErrorDismiss, which only
                // resets hasError.
                copy(
                    hasError = true,
                    errorTitle = resources.completeAllInputsErrorTitle,
                    errorMessage = resources.completeAllInputsErrorMessage,
                )
            }
        }
    }

    /**
     * An index other than 0 or 1 logs no click but is still stored as the selection.
     */
    override fun onOptionSelected(index: Int) {
        when (index) {
            YES_OPTION_INDEX -> tracker.onYesButtonClick()
            NO_OPTION_INDEX -> tracker.onNoButtonClick()
        }

        emitState {
            copy(
                selectedOptionIndex = index,
            )
        }
    }

    override fun onErrorDismiss() {
        emitState {
            copy(
                hasError = false,
            )
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(flowHandler: FlowHandler): BtcHaveAgentQuestionViewModel
    }
}

/**
 * These indices must match the positions in options and the haveAgent check in onCtaClick.
 */
private const val YES_OPTION_INDEX = 0

private const val NO_OPTION_INDEX = 1
