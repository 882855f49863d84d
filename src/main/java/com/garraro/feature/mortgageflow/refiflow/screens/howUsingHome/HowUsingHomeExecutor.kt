/*
 * Runs the refinance flow screen that asks how the home is used. It turns screen intents into
 * mutations on a screen-local state holder, a shared refi flow state holder and the navigation
 * holder. Load publishes the texts and progress, then keeps collecting the shared flow state so
 * that the screen's selected index and button state follow it. Selecting an option writes only to
 * the shared flow state, and the screen sees it through that collection. Next checks the screen's
 * selection before moving forward and shows the error dialog when nothing is selected. Back always
 * moves backward.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome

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

class HowUsingHomeExecutor @Inject constructor(
    private val stateHolder: HowUsingHomeStateHolder,
    private val flowStateHolder: RefiFlowStateHolder,
    private val resources: HowUsingHomeScreenResources,
    private val tracker: HowUsingHomeTracker,
    private val getRefiScreenProgress: GetRefiFlowScreenProgressUseCase,
    private val navHolder: RefiFlowNavigationHolder,
    private val refiFlowNavigateForwardUseCase: RefiFlowNavigateForwardUseCase,
    private val refiFlowNavigateBackwardUseCase: RefiFlowNavigateBackwardUseCase,
) {
    sealed class Intent {
        data object Load : Intent()
        data class SelectOption(val index: Int) : Intent()
        data object DismissErrorDialog : Intent()
        data object OnNextClicked : Intent()
        data object OnBackClicked : Intent()
    }

    suspend fun execute(intent: Intent) {
        when (intent) {
            is Intent.Load -> load()
            is Intent.SelectOption -> onSelectOption(intent.index)
            is Intent.DismissErrorDialog -> {
                stateHolder.reduce(
                    HowUsingHomeStateHolder.Mutation.ChangeErrorDialogVisibility(
                        show = false,
                    ),
                )
            }

            is Intent.OnNextClicked -> handleOnNextClicked()
            is Intent.OnBackClicked -> handleOnBackClicked()
        }
    }

    /**
     * The tracker is told about the choice first, and then the index goes into the shared flow
     * state. The screen's selectedIndex changes only when the collector started by load sees the
     * new flow state.
     */
    private fun onSelectOption(index: Int) {
        tracker.onOptionSelected(index)
        flowStateHolder.reduce(RefiFlowMutation.HowUsingHomeSelection(index))
    }

    private suspend fun load() {
        tracker.onScreenImpression()
        stateHolder.reduce(
            HowUsingHomeStateHolder.Mutation.UpdateResources(
                title = resources.title,
                null,
                optionList = createOptionList(),
                errorTitle = resources.errorTitle,
                progress = getRefiScreenProgress.invoke(RefiFlowScreenRoute.HowUsingHome),
            ),
        )

        // Keep the screen's selection in sync with the shared refi flow state
        flowStateHolder.state.collectLatest { state ->
            updateScreenStateWithFlowStateValues(state)
        }
    }

    private fun updateScreenStateWithFlowStateValues(flowState: RefiFlowState) {
        val howUsingHomeSelection = flowState.howUsingHomeSelection

        stateHolder.reduce(
            HowUsingHomeStateHolder.Mutation.UpdateSelectedOption(
                selectedIndex = howUsingHomeSelection,
                isButtonEnabled = howUsingHomeSelection != null,
            ),
        )
    }

    /**
     * The list order sets the indices that SelectOption and the flow state use: option1 is 0 and
     * option3 is 2.
     */
    private fun createOptionList(): List<String> = listOf(
        resources.option1,
        resources.option2,
        resources.option3,
    )

    private suspend fun handleOnNextClicked() {
        tracker.onNextClicked()

        // The check reads the screen state, which follows the flow state through the collector in
        // load.
        if (stateHolder.state.value.selectedIndex != null) {
            val mutation = refiFlowNavigateForwardUseCase(
                RefiFlowNavigateForwardUseCase.Intent.HowUsingHome,
            )
            navHolder.update(mutation)
        } else {
            stateHolder.reduce(
                HowUsingHomeStateHolder.Mutation.ChangeErrorDialogVisibility(show = true),
            )
        }
    }

    private suspend fun handleOnBackClicked() {
        tracker.onBackClicked()

        val mutation = refiFlowNavigateBackwardUseCase(RefiFlowScreenRoute.HowUsingHome)
        navHolder.update(mutation)
    }
}
