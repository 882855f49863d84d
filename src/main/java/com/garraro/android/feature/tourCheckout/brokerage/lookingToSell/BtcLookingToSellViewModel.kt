/*
 * Drives a screen that asks one "looking to sell" question before a tour is scheduled.
 * Construction starts loading the question, which gives Loaded or Error state. The user's choice
 * is kept as an option index in the Loaded state. Scheduling either shows an inline error when
 * nothing is chosen or submits the chosen option, and then a navigation effect is emitted.
 */
package com.garraro.android.feature.tourCheckout.brokerage.lookingToSell

import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.feature.tourCheckout.base.network.Response
import com.garraro.android.feature.tourCheckout.brokerage.fragment.BtcResources
import com.garraro.android.feature.tourCheckout.brokerage.lookingToSell.useCase.GetLookingToSellQuestionUseCase
import com.garraro.android.feature.tourCheckout.brokerage.lookingToSell.useCase.SubmitLookingToSellAnswerUseCase
import com.garraro.android.net.retrofit.Question
import kotlinx.coroutines.launch
import javax.inject.Inject

class BtcLookingToSellViewModel @Inject constructor(
    private val getLookingToSellQuestionUseCase: GetLookingToSellQuestionUseCase,
    private val submitLookingToSellAnswerUseCase: SubmitLookingToSellAnswerUseCase,
    internal val resources: BtcResources,
    private val tracker: BtcLookingToSellTracker,
) : TcViewModel<BtcLookingToSellContract.State, BtcLookingToSellContract.Effect>(),
    BtcLookingToSellContract.ViewContract {

    /**
     * Raw question from the last successful load, kept because submitting needs the network model
     * while the state holds only the display model; it stays null until a load succeeds.
     */
    private var question: Question? = null

    /**
     * Loading starts right away, so the Loading initial state is replaced once the use case
     * responds.
     */
    init {
        getLookingToSellQuestion()
    }

    override fun createInitialState(): BtcLookingToSellContract.State = BtcLookingToSellContract.State.Loading

    override fun onScheduleTourClick() {
        val state = state.value
        if (state is BtcLookingToSellContract.State.Loaded) {
            // No selection yet: the tap is tracked as unsuccessful and the Loaded state gets the
            // "complete all inputs" error; nothing is sent.
            when (val selectedOptionIndex = state.selectedOptionIndex) {
                null -> {
                    tracker.onScheduleTourButtonClick(false)
                    emitState {
                        state.copy(
                            errorMessage = resources.completeAllInputsErrorMessage,
                            errorTitle = resources.completeAllInputsErrorTitle,
                            hasError = true,
                        )
                    }
                }
                else -> {
                    // The same index later picks from the raw question's questionOptions, so both
                    // option lists are read by one position.
                    val option = state.question.options[selectedOptionIndex]
                    tracker.onScheduleTourButtonClick(true, option.nameId)
                    submitLookingToSellAnswer()
                }
            }
        }
    }

    /**
     * Reruns the same load; the state remains Error until the new response arrives.
     */
    override fun onGetQuestionErrorDialogRetryClick() {
        getLookingToSellQuestion()
    }

    override fun onGetQuestionErrorDialogOutsideTap() {
        emitEffect { BtcLookingToSellContract.Effect.NavigateBack }
    }

    override fun onOptionSelected(index: Int) {
        val state = state.value
        if (state is BtcLookingToSellContract.State.Loaded) {
            // The option is tracked by its nameId before the index is stored.
            tracker.onOptionClick(nameId = state.question.options[index].nameId)
            emitState { state.copy(selectedOptionIndex = index) }
        }
    }

    /**
     * Only the flag is cleared; the error title and message stay in the state.
     */
    override fun onLoadedStateErrorDismiss() {
        val state = state.value
        if (state is BtcLookingToSellContract.State.Loaded) {
            emitState {
                state.copy(
                    hasError = false,
                )
            }
        }
    }

    private fun getLookingToSellQuestion() {
        viewModelScope.launch {
            // Success stores the raw question and maps it for display; failure moves to Error with
            // no data kept.
            when (val response = getLookingToSellQuestionUseCase()) {
                is Response.Success -> {
                    question = response.data
                    emitState { BtcLookingToSellContract.State.Loaded(question = response.data.toBtcQuestionDisplayModel()) }
                }
                is Response.Error -> {
                    emitState { BtcLookingToSellContract.State.Error }
                }
            }
        }
    }

    private fun submitLookingToSellAnswer() {
        // Returns without any change when no question has loaded.
        val question = question ?: return
        val state = state.value
        if (state is BtcLookingToSellContract.State.Loaded) {
            // Shows progress and hides any earlier error before the network call.
            emitState { state.copy(isLoading = true, hasError = false) }
            when (val selectedOptionIndex = state.selectedOptionIndex) {
                null -> return
                else -> {
                    val option = question.questionOptions[selectedOptionIndex]
                    viewModelScope.launch {
                        // The selected option is sent together with the whole question.
                        when (submitLookingToSellAnswerUseCase(question, option)) {
                            is Response.Success -> {
                                emitEffect { BtcLookingToSellContract.Effect.NavigateToNextScreen }
                            }
                            is Response.Error -> {
                                // Builds on the Loaded snapshot read before the launch, so the
                                // selection from that moment is kept and the generic error is
                                // shown.
                                emitState {
                                    state.copy(
                                        isLoading = false,
                                        errorMessage = resources.genericErrorMessage,
                                        errorTitle = resources.genericErrorTittle,
                                        hasError = true,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
