/*
 * Drives the looking-to-sell step of the tour checkout. On creation it fetches a question, keeps
 * the raw Question for submission and exposes a display model through state, which moves from
 * Loading to Loaded or Error. UI events arrive through handleEvent: an option tap records a
 * selected index, and a schedule-tour tap either submits the matching raw option or shows a
 * complete-all-inputs error. One-shot navigation goes out through effect, while errors after
 * loading are flags on the Loaded state rather than a separate state. User actions are also
 * reported to the tracker.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell

import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfResources
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.fragment.BtcfUiHandler
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.BtcfLookingToSellContract.State
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.useCase.GetLookingToSellQuestionUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.lookingToSell.useCase.SubmitLookingToSellAnswerUseCase
import com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.network.Response
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.net.retrofit.Question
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

class BtcfLookingToSellViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val getLookingToSellQuestionUseCase: GetLookingToSellQuestionUseCase,
    private val submitLookingToSellAnswerUseCase: SubmitLookingToSellAnswerUseCase,
    private val resources: BtcfResources,
    private val tracker: BtcfLookingToSellTracker
) :
    BaseViewModel(statsDUseCase),
    BtcfUiHandler<BtcfLookingToSellContract.Event> {

    /**
     * Starts as Loading so the UI shows progress until the init fetch finishes; selection and
     * submission work only from Loaded.
     */
    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * Created with no replay, so an effect emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _effect = MutableSharedFlow<BtcfLookingToSellContract.Effect>()
    val effect: SharedFlow<BtcfLookingToSellContract.Effect> = _effect.asSharedFlow()

    /**
     * The raw API question is kept beside the display model because submission needs the original
     * Question and its option objects.
     */
    private var question: Question? = null

    init {
        // The fetch starts at construction, so state leaves Loading without any event from the UI.
        getLookingToSellQuestion()
    }

    private fun getLookingToSellQuestion() {
        viewModelScope.launch {
            // Also reached from the retry event; state is not reset to Loading first, so Error
            // stays shown until the new response replaces it.
            when (val response = getLookingToSellQuestionUseCase.execute()) {
                is Response.Success -> {
                    question = response.data
                    _state.value =
                        State.Loaded(response.data.toBtcfQuestionDisplayModel())
                }
                is Response.Error -> {
                    _state.value = State.Error
                }
            }
        }
    }

    private fun submitLookingToSellAnswer() {
        // Both guards return silently, so a submit before the question loads, or outside Loaded,
        // does nothing.
        val question = this.question ?: return
        val loadedState = state.value as? State.Loaded ?: return
        _state.value = loadedState.copy(isSubmitting = true, hasError = false)
        val optionIndex = loadedState.selectedOptionIndex ?: return
        // The display options were mapped one-to-one and in order from questionOptions, so the
        // selected display index addresses the same raw option here.
        val option = question.questionOptions[optionIndex]

        viewModelScope.launch {
            when (val response = submitLookingToSellAnswerUseCase.execute(question, option)) {
                is Response.Success -> {
                    emitEffect(BtcfLookingToSellContract.Effect.NavigateToNextScreen)
                }
                is Response.Error -> {
                    // Rebuilt from the pre-submit snapshot with generic error text; the selection
                    // is kept, so the user can tap again to resubmit.
                    _state.value = loadedState.copy(
                        isSubmitting = false,
                        hasError = true,
                        errorTitle = resources.genericErrorTittle,
                        errorMessage = resources.genericErrorMessage
                    )
                }
            }
        }
    }

    private fun onScheduleTourClick() {
        val loadedState = state.value as? State.Loaded ?: return
        // Example: after selecting index 1, a tap sends the tracker the nameId of display option 1
        // and submits raw option 1; with nothing selected, it logs isOptionSelected false and
        // shows the complete-all-inputs error instead.
        if (loadedState.selectedOptionIndex != null) {
            tracker.onScheduleTourButtonClick(
                isOptionSelected = true,
                loadedState.question.options[loadedState.selectedOptionIndex].nameId
            )
            submitLookingToSellAnswer()
        } else {
            tracker.onScheduleTourButtonClick(isOptionSelected = false)
            _state.value = loadedState.copy(
                isOptionSelected = false,
                hasError = true,
                errorTitle = resources.completeAllInputsErrorTitle,
                errorMessage = resources.completeAllInputsErrorMessage
            )
        }
    }

    override fun handleEvent(event: BtcfLookingToSellContract.Event) {
        when (event) {
            is BtcfLookingToSellContract.Event.OnOptionSelected -> {
                val loadedState = state.value as? State.Loaded ?: return
                tracker.onOptionClick(loadedState.question.options[event.index].nameId)
                _state.update {
                    // Selecting sets isOptionSelected back to true after a schedule tap cleared
                    // it, but hasError and its texts are carried over unchanged.
                    loadedState.copy(
                        selectedOptionIndex = event.index,
                        isOptionSelected = true
                    )
                }
            }

            BtcfLookingToSellContract.Event.OnScheduleTourClick -> {
                onScheduleTourClick()
            }

            BtcfLookingToSellContract.Event.OnGetQuestionErrorDialogOutsideTap -> {
                // Tapping outside the load-failure dialog leaves this step rather than retrying.
                emitEffect(BtcfLookingToSellContract.Effect.NavigateBack)
            }

            BtcfLookingToSellContract.Event.OnGetQuestionErrorDialogRetryClick -> {
                getLookingToSellQuestion()
            }

            BtcfLookingToSellContract.Event.OnLoadedStateErrorDismiss -> {
                val loadedState = state.value as? State.Loaded ?: return
                // Only the flag is cleared; the old title and message stay in state until the next
                // error overwrites them.
                _state.update { loadedState.copy(hasError = false) }
            }
        }
    }

    /**
     * Each effect is emitted from its own coroutine, so callers such as handleEvent never suspend.
     */
    private fun emitEffect(effect: BtcfLookingToSellContract.Effect) {
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }
}
