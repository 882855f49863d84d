/*
 * Handles the are-you-veteran step of the refinance flow by turning UI intents into state
 * mutations, analytics events and navigation. The chosen option lives in the shared flow state.
 * The screen's own state copies it while load is collecting, and the next button reads that copy.
 * Load must run first, because it fills in the titles, options and progress and starts the
 * collection that keeps the selection and the button in step.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran

import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowScreenProgressUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateForwardUseCase
import com.garraro.feature.mortgageflow.data.model.RefiFlowScreenRoute
import com.garraro.feature.mortgageflow.refiflow.RefiFlowMutation
import com.garraro.feature.mortgageflow.refiflow.RefiFlowState
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class AreYouVeteranExecutor @Inject constructor(
    private val stateHolder: AreYouVeteranStateHolder,
    private val flowStateHolder: RefiFlowStateHolder,
    private val resources: AreYouVeteranScreenResources,
    private val tracker: AreYouVeteranTracker,
    private val getRefiScreenProgress: GetRefiFlowScreenProgressUseCase,
    private val navHolder: RefiFlowNavigationHolder,
    private val refiFlowNavigateForwardUseCase: RefiFlowNavigateForwardUseCase,
    private val refiFlowNavigateBackwardUseCase: RefiFlowNavigateBackwardUseCase,
) {

    /**
     * Each intent runs in the caller's coroutine. Load does not return while its collection runs,
     * so it keeps that coroutine busy until collection ends or is cancelled.
     */
    suspend fun execute(intent: Intent) {
        when (intent) {
            is Intent.Load -> load()
            is Intent.SelectOption -> onSelectOption(intent.index)
            is Intent.DismissErrorDialog -> stateHolder.reduce(
                AreYouVeteranStateHolder.Mutation.ChangeErrorDialogVisibility(show = false)
            )
            is Intent.OnNextClicked -> handleOnNextClicked()
            is Intent.OnBackClicked -> handleOnBackClicked()
        }
    }

    /**
     * Writes only to the shared flow state, and the screen picks up the new index through the
     * collector in load.
     */
    private fun onSelectOption(index: Int) {
        tracker.onOptionSelected(index)
        flowStateHolder.reduce(RefiFlowMutation.AreYouVeteranSelection(index))
    }

    private suspend fun load() {
        tracker.onScreenImpression()
        stateHolder.reduce(
            AreYouVeteranStateHolder.Mutation.UpdateResources(
                title = resources.title,
                subtitle = null,
                optionList = createOptionList(),
                errorTitle = resources.errorTitle,
                progress = getRefiScreenProgress(RefiFlowScreenRoute.AreYouVeteran)
            )
        )
        // collectLatest restarts handling on each new flow state, so the screen reflects the most
        // recent selection.
        flowStateHolder.state.collectLatest { flowState ->
            updateScreenStateWithFlowStateValues(flowState)
        }
    }

    private fun updateScreenStateWithFlowStateValues(
        flowState: RefiFlowState,
    ) {
        val index = flowState.areYouVeteranSelection
        // The button is enabled for any chosen index, so index 0 enables it and null disables it.
        stateHolder.reduce(
            AreYouVeteranStateHolder.Mutation.UpdateSelectedOption(
                selectedIndex = index,
                isButtonEnabled = index != null
            )
        )
    }

    /**
     * A list position is the option index, so index 0 is option1 and index 1 is option2.
     */
    private fun createOptionList(): List<String> = listOf(
        resources.option1,
        resources.option2,
    )

    sealed class Intent {
        data object Load : Intent()
        data class SelectOption(val index: Int) : Intent()
        data object DismissErrorDialog : Intent()
        data object OnNextClicked : Intent()
        data object OnBackClicked : Intent()
    }

    private suspend fun handleOnNextClicked() {
        tracker.onNextClicked()
        // Reads the screen state, which mirrors the flow selection.
        val selectedIndex = stateHolder.state.value.selectedIndex
        // With no selection the error dialog is shown instead of navigating, and it stays until
        // DismissErrorDialog hides it.
        if (selectedIndex != null) {
            navHolder.update(
                refiFlowNavigateForwardUseCase(
                    RefiFlowNavigateForwardUseCase.Intent.AreYouVeteran,
                )
            )
        } else {
            stateHolder.reduce(AreYouVeteranStateHolder.Mutation.ChangeErrorDialogVisibility(show = true))
        }
    }

    /**
     * Back navigation is computed from this screen's route and needs no selection.
     */
    private suspend fun handleOnBackClicked() {
        tracker.onBackClicked()
        navHolder.update(refiFlowNavigateBackwardUseCase(RefiFlowScreenRoute.AreYouVeteran))
    }
}
