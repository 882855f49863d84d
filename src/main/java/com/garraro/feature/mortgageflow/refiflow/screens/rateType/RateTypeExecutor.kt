/*
 * Turns rate-type screen intents into mutations, tracking events and navigation. Loading pushes
 * the fixed texts and progress once, then keeps mirroring the shared refi flow state into the
 * screen state. A selection is written only to the flow state and reaches the screen through that
 * collector. Next reads the screen's selected index, then either navigates forward or shows the
 * error dialog.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType

import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowScreenProgressUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateForwardUseCase
import com.garraro.feature.mortgageflow.data.model.RefiFlowScreenRoute
import com.garraro.feature.mortgageflow.refiflow.RefiFlowMutation
import com.garraro.feature.mortgageflow.refiflow.RefiFlowState
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder
import com.garraro.feature.mortgageflow.refiflow.screens.rateType.RateTypeStateHolder.Mutation
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class RateTypeExecutor @Inject constructor(
    private val stateHolder: RateTypeStateHolder,
    private val flowStateHolder: RefiFlowStateHolder,
    private val resources: RateTypeScreenResources,
    private val tracker: RateTypeTracker,
    private val getRefiScreenProgress: GetRefiFlowScreenProgressUseCase,
    private val navHolder: RefiFlowNavigationHolder,
    private val refiFlowNavigateForwardUseCase: RefiFlowNavigateForwardUseCase,
    private val refiFlowNavigateBackwardUseCase: RefiFlowNavigateBackwardUseCase
) {
    sealed class Intent {
        data object Load : Intent()
        data class SelectOption(val index: Int) : Intent()
        data object DismissErrorDialog : Intent()
        data object OnNextClicked : Intent()
        data object OnBackClicked : Intent()
        data object OnInfoIconClicked : Intent()
        data object OnAfbaDialogDismissed : Intent()
    }

    /**
     * Load never returns on its own because it keeps collecting a StateFlow. The coroutine running
     * it stays suspended until it is cancelled.
     */
    suspend fun execute(intent: Intent) {
        when (intent) {
            Intent.Load -> load()
            is Intent.SelectOption -> onSelectOption(index = intent.index)
            Intent.DismissErrorDialog -> stateHolder.reduce(Mutation.ChangeErrorDialogVisibility(false))
            Intent.OnNextClicked -> handleOnNextClicked()
            Intent.OnBackClicked -> handleOnBackClicked()
            Intent.OnInfoIconClicked -> {
                stateHolder.reduce(
                    Mutation.ChangeAfbaDialogVisibility(show = true)
                )
                // Tracking fires after the disclaimer dialog has been made visible.
                tracker.onShowDisclaimerClicked()
            }

            Intent.OnAfbaDialogDismissed -> stateHolder.reduce(
                Mutation.ChangeAfbaDialogVisibility(show = false)
            )
        }
    }

    /**
     * The screen state is not touched here. The selected index shows on screen only while load's
     * collector is running.
     */
    private fun onSelectOption(index: Int) {
        tracker.onOptionSelected(index)
        flowStateHolder.reduce(
            RefiFlowMutation.RateTypeSelection(index),
        )
    }

    private suspend fun load() {
        tracker.onScreenImpression()

        // Option texts, titles and progress are set once, before the flow collection starts.
        stateHolder.reduce(
            Mutation.UpdateResources(
                title = resources.title,
                subtitle = resources.subtitle,
                optionList = createOptionList(),
                errorTitle = resources.errorTitle,
                progress = getRefiScreenProgress(RefiFlowScreenRoute.RateType)
            )
        )

        // Keep the screen state in sync with the flow state
        flowStateHolder.state.collectLatest { flowState: RefiFlowState ->
            updateScreenStateWithFlowStateValues(flowState)
        }
    }

    /**
     * A null selection disables the button. A selection of 0 gives selectedIndex 0 with the button
     * enabled.
     */
    private fun updateScreenStateWithFlowStateValues(flowState: RefiFlowState) {
        val rateTypeSelection = flowState.rateTypeSelection
        stateHolder.reduce(
            Mutation.UpdateSelectedOption(
                selectedIndex = rateTypeSelection,
                isButtonEnabled = rateTypeSelection != null
            )
        )
    }

    /**
     * List order fixes the indices: option1 is 0 and option2 is 1, the equity index.
     */
    private fun createOptionList(): List<String> =
        listOf(
            resources.option1,
            resources.option2
        )

    /**
     * With index 1 the forward intent gets true, and with index 0 it gets false. With no
     * selection, navigation is skipped and the error dialog opens.
     */
    private suspend fun handleOnNextClicked() {
        tracker.onNextClicked()
        val selectedIdx = stateHolder.state.value.selectedIndex
        if (selectedIdx != null) {
            navHolder.update(
                refiFlowNavigateForwardUseCase(
                    RefiFlowNavigateForwardUseCase.Intent.RateType(
                        selectedIdx == OPTION_INDEX_EQUITY_OPTIONS // only the second option is equity
                    )
                )
            )
        } else {
            stateHolder.reduce(Mutation.ChangeErrorDialogVisibility(true))
        }
    }

    /**
     * The backward route is computed from the RateType screen, and its result replaces the
     * navigation holder's value.
     */
    private suspend fun handleOnBackClicked() {
        tracker.onBackClicked()
        navHolder.update(
            refiFlowNavigateBackwardUseCase(RefiFlowScreenRoute.RateType)
        )
    }

    companion object {
        /**
         * This must stay equal to option2's position in createOptionList. Otherwise Next flags the
         * wrong choice as equity.
         */
        const val OPTION_INDEX_EQUITY_OPTIONS = 1
    }
}
