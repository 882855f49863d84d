/*
 * Drives a two-option question screen whose state holds the selected index, the error fields and a
 * loading flag. The UI reports taps through UiHandler. onNextClick checks for a selection and logs
 * the attempt through the tracker. A "no" answer first calls the use case and moves on only if
 * that call succeeds; other answers move on at once. Errors stay visible through hasError until
 * onErrorDismiss clears it.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.openToRedfinQuestion

import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.tourCheckout.base.arch.TcViewModel
import com.garraro.android.core.feature.tourCheckout.base.network.Response
import com.garraro.android.core.feature.tourCheckout.brokerage.useCase.MarkUserHasAgentNotOpenUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class BtcOpenToRedfinQuestionViewModel @AssistedInject constructor(
    @Assisted val flowHandler: BtcOpenToRedfinQuestionModel.FlowHandler,
    private val resources: BtcResources,
    private val markUserHasAgentNotOpenUseCase: MarkUserHasAgentNotOpenUseCase,

    private val tracker: BtcOpenToRedfinQuestionTracker
) : TcViewModel<BtcOpenToRedfinQuestionModel.State, BtcOpenToRedfinQuestionModel.Effect>(),
    BtcOpenToRedfinQuestionModel.UiHandler {

    /**
     * Options are built by index, so their positions match YES_OPTION_INDEX (0) and
     * NO_OPTION_INDEX (1). With List(2) the else branch is never reached.
     */
    val options = List(2) { index ->
        when (index) {
            YES_OPTION_INDEX -> resources.yes
            NO_OPTION_INDEX -> resources.no
            else -> resources.yes // Fallback
        }
    }

    override fun createInitialState(): BtcOpenToRedfinQuestionModel.State {
        return BtcOpenToRedfinQuestionModel.State(
            options = options
        )
    }

    /**
     * With no selection, it logs a failed click, shows the incomplete-input error and stops. Index
     * 1 goes through the use case before navigating. Any other index navigates directly, and
     * openToRedfin is true only when the index is 0.
     */
    override fun onNextClick() {
        val selectedOption = state.value.selectedOptionIndex
        if (selectedOption == null) {
            tracker.onNextButtonClick(success = false)
            emitState {
                copy(
                    hasError = true,
                    errorTitle = resources.completeAllInputsErrorTitle,
                    errorMessage = resources.completeAllInputsErrorMessage
                )
            }
            return
        }

        // The selection flag is true only for index 0, so every other stored index is logged as
        // "committed".
        tracker.onNextButtonClick(success = true, openToWorkingWithRedfin = selectedOption == YES_OPTION_INDEX)

        if (selectedOption == NO_OPTION_INDEX) {
            markUserHasAgentNotOpen()
            return
        }

        navigateToNextScreen()
    }

    /**
     * The index is not range-checked: values other than 0 or 1 log no click but are still stored.
     */
    override fun onOptionSelected(index: Int) {
        when (index) {
            YES_OPTION_INDEX -> tracker.onOpenToWorkingWithRedfinClick()
            NO_OPTION_INDEX -> tracker.onCommittedToAgentClick()
        }

        // Only the selection changes; an error already shown stays until onErrorDismiss.
        emitState {
            copy(
                selectedOptionIndex = index,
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

    /**
     * isLoading is set before the coroutine starts so the UI can show progress, and both branches
     * reset it. Navigation with openToRedfin false happens only on Success. An Error keeps the
     * user on this screen with the generic error text.
     */
    private fun markUserHasAgentNotOpen() {
        emitState { copy(isLoading = true) }
        viewModelScope.launch {
            when (val response = markUserHasAgentNotOpenUseCase.invoke()) {
                is Response.Success -> {
                    emitState { copy(isLoading = false) }
                    flowHandler.navigateToNextScreen(
                        BtcOpenToRedfinQuestionModel.NavigationData(openToRedfin = false)
                    )
                }
                is Response.Error -> {
                    emitState {
                        copy(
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

    private fun navigateToNextScreen() {
        // The selection is read when this runs. It is only called directly from onNextClick, so it
        // reflects the submitted selection.
        val isYesSelected = state.value.selectedOptionIndex == YES_OPTION_INDEX
        flowHandler.navigateToNextScreen(
            BtcOpenToRedfinQuestionModel.NavigationData(openToRedfin = isYesSelected)
        )
    }

    /**
     * Lets the caller supply flowHandler when creating the view model, while Dagger injects the
     * remaining dependencies.
     */
    @AssistedFactory
    interface Factory {
        fun create(flowHandler: BtcOpenToRedfinQuestionModel.FlowHandler): BtcOpenToRedfinQuestionViewModel
    }
}

/**
 * These values are positions in options and the values stored as selectedOptionIndex.
 */
private const val YES_OPTION_INDEX = 0
private const val NO_OPTION_INDEX = 1
