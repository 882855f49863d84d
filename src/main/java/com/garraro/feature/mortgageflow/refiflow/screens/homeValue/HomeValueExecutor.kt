/*
 * Drives the Home Value screen by turning each Intent into changes to the screen's own state
 * holder and the shared refinance flow state, plus navigation and tracking calls. Load pushes
 * static strings and progress into screen state, then keeps copying a positive home value from the
 * shared flow state into the input. Typing keeps only digits. Next parses that text and either
 * shows an inline error or stores the amount in flow state and navigates forward. Back navigates
 * backward without saving the input, and focus gains are only tracked.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.homeValue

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

class HomeValueExecutor @Inject constructor(
    private val stateHolder: HomeValueStateHolder,
    private val flowStateHolder: RefiFlowStateHolder,
    private val resources: HomeValueScreenResources,
    private val getRefiScreenProgress: GetRefiFlowScreenProgressUseCase,
    private val navHolder: RefiFlowNavigationHolder,
    private val refiFlowNavigateForwardUseCase: RefiFlowNavigateForwardUseCase,
    private val refiFlowNavigateBackwardUseCase: RefiFlowNavigateBackwardUseCase,
    private val tracker: HomeValueTracker,
) {

    /**
     * Represents user actions and lifecycle events on the Home Value screen.
     */
    sealed class Intent {

        /** Emitted when the screen is first displayed. */
        data object Load : Intent()

        /** Emitted when the user selects or updates the valuation. */
        data class ValueChanged(val value: String) : Intent()

        /** Emitted when the user clicks the next button. */
        data object OnNextClicked : Intent()

        /** Emitted when the user clicks the back button. */
        data object OnBackClicked : Intent()

        /** Emitted when the input field gains or loses focus. */
        data class OnFieldFocusChanged(val focused: Boolean) : Intent()
    }

    /**
     * Single entry point that dispatches each intent to its handler and suspends as long as that
     * handler does, so a Load keeps this call suspended while the flow state is being collected.
     */
    suspend fun execute(intent: Intent) {
        when (intent) {
            is Intent.Load -> load()
            is Intent.ValueChanged -> onValueChanged(intent.value)
            is Intent.OnNextClicked -> handleOnNextClicked()
            is Intent.OnBackClicked -> handleOnBackClicked()
            is Intent.OnFieldFocusChanged -> handleOnFieldFocusChanged(intent.focused)
        }
    }

    private fun onValueChanged(value: String) {
        // Strips every non-digit character, so "$350,000" becomes "350000"; the stored text never
        // holds separators, a sign or a decimal point.
        val filtered = value.filter { it.isDigit() }
        stateHolder.reduce(HomeValueStateHolder.Mutation.UpdateInputValue(filtered))
    }

    /**
     * Sends the impression event and the static resources with this route's progress first, then
     * collects the flow state. collectLatest cancels the handling of an older emission when a
     * newer one arrives, and returns only if the flow completes.
     */
    private suspend fun load() {
        tracker.onScreenImpression()
        stateHolder.reduce(
            HomeValueStateHolder.Mutation.UpdateResources(
                title = resources.title,
                subtitle = resources.subtitle,
                inputLabel = resources.inputLabel,
                inputPlaceholder = resources.inputPlaceholder,
                progress = getRefiScreenProgress(RefiFlowScreenRoute.HomeValue),
            ),
        )

        // Initialize with the current value from global state if available
        flowStateHolder.state.collectLatest { flowState ->
            updateScreenStateWithFlowStateValues(flowState)
        }
    }

    /**
     * Copies the shared value into the input only when it is non-null and above zero, so an unset
     * or zero value leaves the current input alone. toLong drops any fraction, so a value of
     * 350000.9 would become "350000", in line with the digits-only input.
     */
    private fun updateScreenStateWithFlowStateValues(flowState: RefiFlowState) {
        flowState.homeValueInput?.takeIf { it > 0 }?.let { homeValue ->
            val value = homeValue.toLong().toString()
            stateHolder.reduce(HomeValueStateHolder.Mutation.UpdateInputValue(value))
        }
    }

    private suspend fun handleOnNextClicked() {
        // Empty or non-numeric text yields null, and "0" parses to 0.0, so both take the error
        // branch below.
        val value = stateHolder.state.value.inputValue.toDoubleOrNull()

        if (value == null || value <= 0) {
            stateHolder.reduce(
                HomeValueStateHolder.Mutation.UpdateValidationError(
                    hasError = true,
                    errorMessage = resources.errorInvalidAmount,
                ),
            )
            return
        }

        // The amount is stored in the shared flow state before the forward navigation mutation is
        // computed and published.
        flowStateHolder.reduce(RefiFlowMutation.HomeValueSelection(value))
        val mutation = refiFlowNavigateForwardUseCase(RefiFlowNavigateForwardUseCase.Intent.HomeValue)
        navHolder.update(mutation)
    }

    /**
     * Navigates backward from this route and leaves the typed value out of the flow state.
     */
    private suspend fun handleOnBackClicked() {
        val mutation = refiFlowNavigateBackwardUseCase(RefiFlowScreenRoute.HomeValue)
        navHolder.update(mutation)
    }

    private fun handleOnFieldFocusChanged(focused: Boolean) {
        // Only gaining focus is tracked; losing focus does nothing.
        if (focused) {
            tracker.onInputFieldClicked()
        }
    }

}
