/*
 * Drives a two-option yes/no question step in a multi-step checkout flow. The screen sends events
 * through handleEvent, which records the chosen index and tracker calls in a single StateFlow. On
 * Next, it shows a validation alert, calls the use case, or emits a navigation effect. Picking
 * "no" has to succeed at the use case before navigation. Picking "yes" navigates at once. The
 * effect carries whether "yes" was selected.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.openToRedfinQuestion

import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.network.Response
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.useCase.MarkUserHasAgentNotOpenUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

// Indexes of the answers in options
private const val YES_OPTION_INDEX = 0
private const val NO_OPTION_INDEX = 1

class BtcfOpenToRedfinQuestionViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val resources: BtcfResources,
    private val markUserHasAgentNotOpenUseCase: MarkUserHasAgentNotOpenUseCase,
    private val tracker: BtcfOpenToRedfinQuestionTracker
) : BaseViewModel(statsDUseCase), BtcfUiHandler<BtcfOpenToRedfinQuestionContract.Event> {

    /**
     * Builds the labels in index order, so the list is [yes, no]; the else branch cannot be
     * reached because the range holds only 0 and 1.
     */
    val options = (0..1).map {
        when (it) {
            YES_OPTION_INDEX -> resources.yes
            NO_OPTION_INDEX -> resources.no
            else -> resources.yes
        }
    }

    /**
     * The state starts with only the options filled in; every later change goes through update so
     * each copy builds on the latest value.
     */
    private val _state = MutableStateFlow(
        BtcfOpenToRedfinQuestionContract.State(
            options = options
        )
    )
    val state = _state.asStateFlow()

    /**
     * Has no replay or buffer, so an effect emitted while nothing collects is dropped rather than
     * queued.
     */
    private val _effect = MutableSharedFlow<BtcfOpenToRedfinQuestionContract.Effect>()
    val effect = _effect.asSharedFlow()

    override fun handleEvent(event: BtcfOpenToRedfinQuestionContract.Event) {
        when (event) {
            is BtcfOpenToRedfinQuestionContract.Event.OnOptionSelected -> {
                // Only indexes 0 and 1 reach the tracker; any other index is still stored below
                // without tracking.
                when (event.index) {
                    YES_OPTION_INDEX -> tracker.onOpenToWorkingWithRedfinClick()
                    NO_OPTION_INDEX -> tracker.onCommittedToAgentClick()
                }
                // The selection is stored even when it equals the current one, and it marks the
                // input as touched.
                _state.update {
                    it.copy(
                        selectedOptionIndex = event.index,
                        hasUserTouchedInput = true
                    )
                }
            }

            BtcfOpenToRedfinQuestionContract.Event.OnNextClick -> {
                onNextClick()
            }

            // Clears only the alert flag; the title, message and selection stay as they were.
            BtcfOpenToRedfinQuestionContract.Event.OnErrorDismiss -> {
                _state.update {
                    it.copy(
                        shouldDisplayAlert = false
                    )
                }
            }
        }
    }

    private fun onNextClick() {
        val optionIndexChosen = state.value.selectedOptionIndex

        if (optionIndexChosen != null) {
            // The literal 0 matches YES_OPTION_INDEX, so openToRedfinClick is true exactly for the
            // "yes" answer.
            tracker.onNextButtonClick(stateMidComplete = true, openToRedfinClick = optionIndexChosen == 0)
            when (optionIndexChosen) {
                // Any stored index other than 1 navigates directly, including 0 and any
                // out-of-range index.
                NO_OPTION_INDEX -> markUserHasAgentNotOpen()
                else -> navigateToNextScreen()
            }
        } else {
            tracker.onNextButtonClick(stateMidComplete = false)
            // With nothing selected, the touched flag is reset and the "complete all inputs" alert
            // is raised.
            _state.update {
                it.copy(
                    hasUserTouchedInput = false,
                    shouldDisplayAlert = true,
                    alertTitle = resources.completeAllInputsErrorTitle,
                    alertMessage = resources.completeAllInputsErrorMessage
                )
            }
        }
    }

    private fun markUserHasAgentNotOpen() {
        viewModelScope.launch {
            when (markUserHasAgentNotOpenUseCase.execute()) {
                is Response.Error -> {
                    // Keeps options, selection and touched flag by position, then raises the
                    // generic error alert so the user can retry Next.
                    _state.update {
                        it.copy(
                            it.options,
                            it.selectedOptionIndex,
                            it.hasUserTouchedInput,
                            false,
                            shouldDisplayAlert = true,
                            alertTitle = resources.genericErrorTittle,
                            alertMessage = resources.genericErrorMessage
                        )
                    }
                }

                is Response.Success -> {
                    // The selection is still "no" here, so the emitted effect carries false.
                    navigateToNextScreen()
                }
            }
        }
    }

    private fun navigateToNextScreen() {
        // The flag is read when the coroutine runs, so it reflects the selection at emit time.
        viewModelScope.launch {
            _effect.emit(
                BtcfOpenToRedfinQuestionContract.Effect.NavigateToNextScreen(
                    state.value.selectedOptionIndex == YES_OPTION_INDEX
                )
            )
        }
    }
}
