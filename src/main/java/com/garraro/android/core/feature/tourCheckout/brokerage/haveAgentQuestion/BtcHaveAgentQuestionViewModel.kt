/*
 * Drives a yes/no question about whether the user has an agent, turning screen events into state
 * updates, tracker calls and a navigation effect. Selecting an option stores its index, and next
 * either navigates or, with nothing selected, raises an error whose title and message come from
 * the resources. Dismissing the error only resets the flag and keeps the texts.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.haveAgentQuestion

import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcResources
import javax.inject.Inject

class BtcHaveAgentQuestionViewModel @Inject constructor(
    private val resources: BtcResources,
    private val tracker: BtcHaveAgentQuestionTracker,
) : TcViewModel<BtcHaveAgentQuestionContract.State, BtcHaveAgentQuestionContract.Effect>(), BtcHaveAgentQuestionContract.ViewContract {

    val options = listOf(resources.yes, resources.no)

    override fun createInitialState(): BtcHaveAgentQuestionContract.State = BtcHaveAgentQuestionContract.State(options)

    override fun onNextClick() {
        val selectedOption = state.value.selectedOptionIndex
        // Any stored index other than 0, including one outside the two options, navigates with
        // haveAgent set to false.
        if (selectedOption != null) {
            tracker.onNextButtonClick(success = true)
            emitEffect {
                BtcHaveAgentQuestionContract.Effect.NavigateToNextScreen(
                    haveAgent = (selectedOption == YES_OPTION_INDEX),
                )
            }
        } else {
            tracker.onNextButtonClick(success = false)
            emitState {
                copy(
                    hasError = true,
                    errorTitle = resources.completeAllInputsErrorTitle,
                    errorMessage = resources.completeAllInputsErrorMessage
                )
            }
        }
    }

    override fun onOptionSelected(index: Int) {
        // An index that is neither 0 nor 1 fires no tracker event but is still stored as the
        // selection.
        if (index == YES_OPTION_INDEX) {
            tracker.onYesButtonClick()
        } else if (index == NO_OPTION_INDEX) {
            tracker.onNoButtonClick()
        }
        emitState {
            copy(
                selectedOptionIndex = index
            )
        }
    }

    override fun onErrorDismiss() {
        emitState {
            copy(
                hasError = false
            )
        }
    }

}

// Positions of the answers in [BtcHaveAgentQuestionViewModel.options]
private const val YES_OPTION_INDEX = 0

private const val NO_OPTION_INDEX = 1
