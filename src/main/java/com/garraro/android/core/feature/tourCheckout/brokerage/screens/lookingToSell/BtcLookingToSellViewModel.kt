/*
 * ViewModel for a single-question screen that loads a question, keeps the user's chosen option and
 * submits it before moving on in the flow. State starts as Loading and becomes Loaded or Error
 * depending on the fetch result. Loaded holds the display model plus the selection and error
 * flags. The raw Question is kept in a field because submission needs the original option objects,
 * not the display ones. Loading begins only when onScreenLoaded is called, and the error dialog's
 * retry runs the same fetch again.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.tourCheckout.base.arch.NoneEffect
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.arch.lookingToSell.TcLookingToSellUiHandler
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase.GetLookingToSellQuestionUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.screens.lookingToSell.useCase.SubmitLookingToSellAnswerUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.net.retrofit.Question
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class BtcLookingToSellViewModel @AssistedInject constructor(
    @Assisted val flowHandler: BtcLookingToSellModel.FlowHandler,
    private val getLookingToSellQuestionUseCase: GetLookingToSellQuestionUseCase,
    private val submitLookingToSellAnswerUseCase: SubmitLookingToSellAnswerUseCase,
    private val resources: BtcResources,
    private val tracker: BtcLookingToSellTracker
) : TcViewModel<BtcLookingToSellModel.State, NoneEffect>(), TcLookingToSellUiHandler {

    // Raw question from the network, needed when submitting the answer
    private var question: Question? = null

    fun onScreenLoaded() {
        getLookingToSellQuestion()
    }

    override fun createInitialState(): BtcLookingToSellModel.State =
        BtcLookingToSellModel.State.Loading

    override fun onScheduleTourClick() {
        // Clicks while the screen is Loading or Error are ignored.
        val loadedState = state.value as? BtcLookingToSellModel.State.Loaded ?: return
        val index = loadedState.selectedOptionIndex
        if (index != null) {
            // The display options are mapped one-to-one and in order from the raw options, so the
            // same index is valid for the tracker here and for the raw list in submit.
            tracker.onScheduleTourButtonClick(
                true,
                loadedState.question.options[index].nameId
            )
            submitLookingToSellAnswer()
        } else {
            // With nothing selected, the option is flagged invalid and the "complete all inputs"
            // error is shown over the loaded screen.
            tracker.onScheduleTourButtonClick(false)
            emitState {
                loadedState.copy(
                    isOptionSelectionValid = false,
                    shouldShowLoadedStateError = true,
                    loadedStateErrorTitle = resources.completeAllInputsErrorTitle,
                    loadedStateErrorContent = resources.completeAllInputsErrorMessage
                )
            }
        }
    }

    /**
     * No Loading state is emitted here, so the screen stays in Error until the new response
     * arrives.
     */
    override fun onGetQuestionErrorDialogRetryClick() {
        getLookingToSellQuestion()
    }

    /**
     * Dismissing the error dialog by tapping outside it leaves the flow instead of retrying.
     */
    override fun onGetQuestionErrorDialogOutsideTap() {
        flowHandler.onNavigateBack()
    }

    override fun onOptionSelected(index: Int) {
        val loadedState = state.value as? BtcLookingToSellModel.State.Loaded ?: return
        // Indexing options directly means an index outside the list's range would throw.
        tracker.onOptionClick(loadedState.question.options[index].nameId)
        emitState {
            // Making a selection clears the invalid flag but leaves any shown error visible until
            // onLoadedStateErrorDismiss runs.
            loadedState.copy(selectedOptionIndex = index, isOptionSelectionValid = true)
        }
    }

    override fun onLoadedStateErrorDismiss() {
        val loadedState = state.value as? BtcLookingToSellModel.State.Loaded ?: return
        emitState {
            loadedState.copy(
                shouldShowLoadedStateError = false
            )
        }
    }

    private fun getLookingToSellQuestion() {
        viewModelScope.launch {
            when (val response = getLookingToSellQuestionUseCase()) {
                is Response.Success -> {
                    // The raw question is saved before the Loaded state is emitted, so a later
                    // submit can read its options.
                    question = response.data
                    emitState {
                        BtcLookingToSellModel.State.Loaded(
                            question = response.data.toBtcQuestionDisplayModel()
                        )
                    }
                }
                is Response.Error -> emitState { BtcLookingToSellModel.State.Error }
            }
        }
    }

    private fun submitLookingToSellAnswer() {
        // Submitting is skipped when no question has been fetched yet.
        val questionValue = question ?: return
        val loadedState = state.value as? BtcLookingToSellModel.State.Loaded ?: return
        // Progress is shown and any earlier error is hidden before the request starts.
        emitState {
            loadedState.copy(isLoading = true, shouldShowLoadedStateError = false)
        }
        val selectedOptionIndex = loadedState.selectedOptionIndex ?: return
        // Because the display list was built by mapping this list in order, the selected display
        // index points to the matching raw option.
        val selectedOption = questionValue.questionOptions[selectedOptionIndex]

        viewModelScope.launch {
            val response = submitLookingToSellAnswerUseCase(questionValue, selectedOption)
            when (response) {
                is Response.Success -> flowHandler.navigateToNextScreen()
                is Response.Error -> {
                    // The error state is built from the snapshot taken before submitting, with
                    // loading turned off and a generic error shown.
                    emitState {
                        loadedState.copy(
                            isLoading = false,
                            shouldShowLoadedStateError = true,
                            loadedStateErrorTitle = resources.genericErrorTittle,
                            loadedStateErrorContent = resources.genericErrorMessage
                        )
                    }
                }
            }
        }
    }

    // Assisted Inject
    @AssistedFactory
    interface Factory {
        /**
         * The caller supplies the flow handler when creating the ViewModel, and Dagger provides
         * the use cases, resources and tracker.
         */
        fun create(flowHandler: BtcLookingToSellModel.FlowHandler): BtcLookingToSellViewModel
    }
}
