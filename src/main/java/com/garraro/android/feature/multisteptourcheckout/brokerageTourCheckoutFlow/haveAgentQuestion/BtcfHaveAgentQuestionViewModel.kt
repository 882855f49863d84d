/*
 * Runs a yes/no question step: the UI sends events to handleEvent, which stores the chosen index
 * in a StateFlow and reports taps to the tracker. On next, a chosen index becomes a one-shot
 * navigation effect on a SharedFlow, and with no choice the state gets an error title and message.
 * Picking an option or dismissing the error clears only the error flag.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.haveAgentQuestion

import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BtcfHaveAgentQuestionViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val resources: BtcfResources,
    private val tracker: BtcfHaveAgentQuestionTracker,
) : BaseViewModel(statsDUseCase), BtcfUiHandler<BtcfHaveAgentQuestionContract.Event> {

    /**
     * Position 0 gets the yes label and position 1 the no label, so list positions match the index
     * constants; the else branch is never reached for 0..1.
     */
    val options: List<String> = (0..1).map { position ->
        when (position) {
            YES_OPTION_INDEX -> resources.yes
            NO_OPTION_INDEX -> resources.no
            else -> resources.yes
        }
    }
    /**
     * Must stay below options: properties initialize in declaration order, and initialState reads
     * options, which would still be null if declared after this.
     */
    private val _state = MutableStateFlow(initialState())

    val state: StateFlow<BtcfHaveAgentQuestionContract.State> = _state.asStateFlow()

    /**
     * Has no replay or buffer, so an effect reaches only collectors subscribed when it is emitted.
     */
    private val _effect = MutableSharedFlow<BtcfHaveAgentQuestionContract.Effect>()
    val effect: SharedFlow<BtcfHaveAgentQuestionContract.Effect> = _effect.asSharedFlow()

    private fun initialState(): BtcfHaveAgentQuestionContract.State = BtcfHaveAgentQuestionContract.State(
        options = options,
    )

    override fun handleEvent(event: BtcfHaveAgentQuestionContract.Event) {
        when (event) {
            BtcfHaveAgentQuestionContract.Event.OnNextClick -> {
                onNextClick()
            }
            is BtcfHaveAgentQuestionContract.Event.OnOptionSelected -> {
                // Indices other than 0 and 1 are not tracked here but are still stored as the
                // selection below.
                when (event.index) {
                    YES_OPTION_INDEX -> tracker.onYesButtonClick()
                    NO_OPTION_INDEX -> tracker.onNoButtonClick()
                }
                _state.update {
                    it.copy(
                        hasError = false,
                        selectedOptionIndex = event.index,
                    )
                }
            }
            BtcfHaveAgentQuestionContract.Event.OnErrorDismiss -> {
                // This clears the error shown for a missing selection.
                _state.update {
                    it.copy(
                        hasError = false,
                    )
                }
            }
        }
    }

    private fun onNextClick() {
        // Only a null selection blocks navigation. Any selected index navigates, and haveAgent is
        // true only for YES_OPTION_INDEX.
        state.value.selectedOptionIndex?.let { index ->
            tracker.onNextButtonClick(true)
            // emit suspends, so it runs in a coroutine; for example, index 1 gives haveAgent =
            // false.
            viewModelScope.launch {
                _effect.emit(
                    BtcfHaveAgentQuestionContract.Effect.NavigateToNextScreen(
                        haveAgent = index == YES_OPTION_INDEX,
                    )
                )
            }
        } ?: run {
            tracker.onNextButtonClick(false)
            // Only hasError is reset later, so the title and message stay in state after the error
            // is dismissed or an option is picked.
            _state.update {
                it.copy(
                    hasError = true,
                    errorTitle = resources.completeAllInputsErrorTitle,
                    errorMessage = resources.completeAllInputsErrorMessage,
                )
            }
        }
    }
}
