/*
 * Handles intents for the refinance "why are you interested" question screen. Load records an
 * impression and fills the screen state from resources and the flow progress. It then keeps
 * mirroring the shared refi flow state into the screen's selected option and button state.
 * Selecting an option writes only to the flow state, and that mirroring carries it back to the
 * screen state. Next reads the mirrored screen state to choose between navigating forward and
 * showing the error dialog, and navigation results from the use cases are pushed to the navigation
 * holder.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn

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

class InterestedInExecutor @Inject constructor(
    private val stateHolder: InterestedInStateHolder,
    private val flowStateHolder: RefiFlowStateHolder,
    private val resources: InterestedInScreenResources,
    private val tracker: InterestedInTracker,
    private val getRefiScreenProgress: GetRefiFlowScreenProgressUseCase,
    private val navHolder: RefiFlowNavigationHolder,
    private val refiFlowNavigateForwardUseCase: RefiFlowNavigateForwardUseCase,
    private val refiFlowNavigateBackwardUseCase: RefiFlowNavigateBackwardUseCase,
) {
    sealed class Intent {
        data object Load : Intent()
        data object OnNextClicked : Intent()
        data object OnBackClicked : Intent()
        data class SelectOption(val index: Int) : Intent()
        data object DismissErrorDialog : Intent()
    }

    /**
     * Load does not return until the flow-state collection ends. A caller that needs other intents
     * handled meanwhile must run Load in a separate coroutine.
     */
    suspend fun execute(intent: Intent) {
        when (intent) {
            Intent.Load -> load()
            is Intent.SelectOption -> onSelectOption(intent.index)
            is Intent.DismissErrorDialog -> stateHolder.reduce(
                InterestedInStateHolder.Mutation.ChangeErrorDialogVisibility(false),
            )

            Intent.OnNextClicked -> handleOnNextClicked()
            Intent.OnBackClicked -> handleOnBackClicked()
        }
    }

    /**
     * The screen's selectedIndex and button state change only when the collector started in load
     * sees the new flow state. Before Load runs, a selection is stored but not shown.
     */
    private fun onSelectOption(index: Int) {
        tracker.onOptionSelected(index)
        flowStateHolder.reduce(RefiFlowMutation.InterestedInSelection(index))
    }

    private suspend fun load() {
        tracker.onScreenImpression()
        stateHolder.reduce(
            InterestedInStateHolder.Mutation.UpdateResources(
                title = resources.title,
                subtitle = null,
                optionList = createOptionList(),
                errorTitle = resources.errorTitle,
                progress = getRefiScreenProgress.invoke(RefiFlowScreenRoute.InterestedIn),
            ),
        )
        // collectLatest cancels an update still in progress when a newer flow state arrives.
        flowStateHolder.state.collectLatest { updateScreenStateWithFlowStateValues(it) }
    }

    /**
     * A null selection disables the button. For example, an interestedInSelection of 2 gives
     * selectedIndex 2 and isButtonEnabled true.
     */
    private fun updateScreenStateWithFlowStateValues(flowState: RefiFlowState) {
        val selectedOption = flowState.interestedInSelection
        stateHolder.reduce(
            InterestedInStateHolder.Mutation.UpdateSelectedOption(
                selectedIndex = flowState.interestedInSelection,
                isButtonEnabled = selectedOption != null,
            ),
        )
    }

    /**
     * The order here sets the indices carried by SelectOption and stored in the flow state.
     * Position 0 is the index that OPTION_INDEX_TAKE_CASH_OUT names.
     */
    private fun createOptionList(): List<String> {
        return listOf(
            resources.option1,
            resources.option2,
            resources.option3,
            resources.option4,
            resources.option5,
        )
    }

    /**
     * The click is tracked even when nothing is selected. If selectedIndex is null, the error
     * dialog is shown instead of navigating forward.
     */
    private suspend fun handleOnNextClicked() {
        tracker.onNextClicked()
        stateHolder.state.value.selectedIndex?.let {
            navHolder.update(
                refiFlowNavigateForwardUseCase.invoke(RefiFlowNavigateForwardUseCase.Intent.InterestedIn)
            )
        } ?: stateHolder.reduce(InterestedInStateHolder.Mutation.ChangeErrorDialogVisibility(true))
    }

    /**
     * Navigation back happens regardless of the current selection.
     */
    private suspend fun handleOnBackClicked() {
        tracker.onBackClicked()
        navHolder.update(refiFlowNavigateBackwardUseCase.invoke(RefiFlowScreenRoute.InterestedIn))
    }

    companion object {
        const val OPTION_INDEX_TAKE_CASH_OUT = 0
    }
}
