/*
 * Drives a single-question "looking to sell" screen. Creation starts a fetch that turns the
 * Loading state into Loaded or Error. Selecting an option stores its index in the Loaded state.
 * The schedule-tour click either submits that option or shows a missing-input error. The raw
 * Question is kept next to its display model, and both are read with the same index. Navigation
 * happens through one-shot effects: back when the load-error dialog is tapped outside, forward
 * after a successful submit.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.lookingToSell

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.brokerage.fragment.BtcResources
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.BtcLookingToSellTracker
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.toBtcQuestionDisplayModel
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase.GetLookingToSellQuestionUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase.SubmitLookingToSellAnswerUseCase
import com.garraro.android.core.net.retrofit.Question
import javax.inject.Inject
import kotlinx.coroutines.launch

class BtcLookingToSellViewModel @Inject constructor(
    private val getLookingToSellQuestionUseCase: GetLookingToSellQuestionUseCase,
    private val submitLookingToSellAnswerUseCase: SubmitLookingToSellAnswerUseCase,
    val resources: BtcResources,
    private val tracker: BtcLookingToSellTracker
) : TcViewModel<BtcLookingToSellContract.State, BtcLookingToSellContract.Effect>(),
    BtcLookingToSellContract.ViewContract {

    /**
     * The fetch starts at construction, so the screen shows Loading only until the first response
     * arrives.
     */
    init {
        getLookingToSellQuestion()
    }

    override fun createInitialState(): BtcLookingToSellContract.State.Loading =
        BtcLookingToSellContract.State.Loading

    /**
     * Does nothing outside the Loaded state. The index must fall inside the question's options, or
     * the lookup throws before any state is emitted.
     */
    override fun onOptionSelected(index: Int) {
        (state.value as? BtcLookingToSellContract.State.Loaded)?.let { loadedState ->
            tracker.onOptionClick((loadedState.question.options[index]).nameId)
            emitState {
                loadedState.copy(
                    selectedOptionIndex = index,
                    showOptionExplanations = true
                )
            }
        }
    }

    override fun onScheduleTourClick() {
        (state.value as? BtcLookingToSellContract.State.Loaded)?.let { loadedState ->
            val selectedOptionIndex = loadedState.selectedOptionIndex
            // A null index means nothing has been picked yet. The tracker then gets false and no
            // option id.
            if (selectedOptionIndex != null) {
                val selectedOption = loadedState.question.options[selectedOptionIndex]
                tracker.onScheduleTourButtonClick(true, selectedOption.nameId)
                submitLookingToSellAnswer()
            } else {
                tracker.onScheduleTourButtonClick(false)
                // Hides the option explanations and shows the complete-all-inputs error. The
                // selection, still null, stays unchanged.
                emitState {
                    loadedState.copy(
                        showOptionExplanations = false,
                        hasError = true,
                        errorTitle = resources.completeAllInputsErrorTitle,
                        errorMessage = resources.completeAllInputsErrorMessage
                    )
                }
            }
        }
    }

    /**
     * Only the flag is reset. The error title and message stay in the state until the next error
     * replaces them.
     */
    override fun onLoadedStateErrorDismiss() {
        (state.value as? BtcLookingToSellContract.State.Loaded)?.let { loadedState ->
            emitState {
                loadedState.copy(
                    hasError = false
                )
            }
        }
    }

    /**
     * Re-runs the same fetch, which emits Loaded or Error again.
     */
    override fun onGetQuestionErrorDialogRetryClick() {
        getLookingToSellQuestion()
    }

    override fun onGetQuestionErrorDialogOutsideTap() {
        emitEffect { BtcLookingToSellContract.Effect.NavigateBack }
    }

    /**
     * Raw server question, set by each successful fetch. Submission reads its questionOptions
     * rather than the display model.
     */
    private var question: Question? = null

    private fun getLookingToSellQuestion() {
        viewModelScope.launch {
            when (val response = getLookingToSellQuestionUseCase()) {
                is Response.Success -> {
                    question = response.data
                    emitState {
                        BtcLookingToSellContract.State.Loaded(
                            question = response.data.toBtcQuestionDisplayModel()
                        )
                    }
                }

                is Response.Error -> {
                    emitState {
                        BtcLookingToSellContract.State.Error
                    }
                }
            }
        }
    }

    private fun submitLookingToSellAnswer() {
        // With no fetched question the click ends here, after tracking has already run.
        val question = question ?: return
        (state.value as? BtcLookingToSellContract.State.Loaded)?.let { loadedState ->
            emitState {
                // Shows progress and clears any earlier error before the request starts.
                loadedState.copy(
                    isLoading = true,
                    hasError = false
                )
            }
            // The index chosen on the display model is reused on questionOptions. This assumes
            // both lists share order and length.
            loadedState.selectedOptionIndex?.let { index ->
                val selectedOption = question.questionOptions[index]
                viewModelScope.launch {
                    when (submitLookingToSellAnswerUseCase(question, selectedOption)) {
                        is Response.Success -> {
                            // On success isLoading is left true; only the navigation effect
                            // follows.
                            emitEffect { BtcLookingToSellContract.Effect.NavigateToNextScreen }
                        }

                        is Response.Error -> {
                            emitState {
                                // Copies the snapshot taken before the request. For example, a
                                // selection of 2 comes back with isLoading false and the generic
                                // error, so any state emitted while the request ran is
                                // overwritten.
                                loadedState.copy(
                                    isLoading = false,
                                    hasError = true,
                                    errorTitle = resources.genericErrorTittle,
                                    errorMessage = resources.genericErrorMessage
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
