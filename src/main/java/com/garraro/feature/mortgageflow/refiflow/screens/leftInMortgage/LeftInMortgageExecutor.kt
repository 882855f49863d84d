/*
 * Turns screen intents into state changes and navigation for the left-in-mortgage step of the
 * refinance flow. Load fills in text and progress, then keeps collecting the shared flow state so
 * that a stored amount shows in the input. Typing keeps only digits. Next checks the amount and
 * writes it into the shared flow state before asking the forward use case for a navigation
 * mutation. Back asks the backward use case instead. Tracker events are sent for the screen
 * impression, Next, Back and gaining field focus.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.leftInMortgage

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

class LeftInMortgageExecutor @Inject constructor(
    private val stateHolder: LeftInMortgageStateHolder,
    private val flowStateHolder: RefiFlowStateHolder,
    private val resources: LeftInMortgageScreenResources,
    private val getRefiScreenProgress: GetRefiFlowScreenProgressUseCase,
    private val navHolder: RefiFlowNavigationHolder,
    private val refiFlowNavigateForwardUseCase: RefiFlowNavigateForwardUseCase,
    private val refiFlowNavigateBackwardUseCase: RefiFlowNavigateBackwardUseCase,
    private val tracker: LeftInMortgageTracker,
) {
    sealed class Intent {
        data object Load : Intent()
        data class ValueChanged(val value: String) : Intent()
        data object OnNextClicked : Intent()
        data object OnBackClicked : Intent()
        data class OnFieldFocusChanged(val focused: Boolean) : Intent()
    }

    /**
     * Handles one intent. Load does not return while it is collecting, so any intent run in the
     * same coroutine after it waits until that collection is cancelled.
     */
    suspend fun execute(intent: Intent) {
        when (intent) {
            Intent.Load -> load()
            is Intent.ValueChanged -> onValueChanged(intent.value)
            Intent.OnNextClicked -> handleOnNextClicked()
            Intent.OnBackClicked -> handleOnBackClicked()
            is Intent.OnFieldFocusChanged -> handleOnFieldFocusChanged(
                focused = intent.focused
            )
        }
    }

    /**
     * Keeps only digit characters, so "250,000" becomes "250000" and "1.5" becomes "15". An empty
     * result is still stored, and Next rejects it.
     */
    private fun onValueChanged(value: String) {
        stateHolder.reduce(
            LeftInMortgageStateHolder.Mutation.UpdateInputValue(
                value = value.filter { it.isDigit() }
            )
        )
    }

    private suspend fun load() {
        tracker.onScreenImpression()
        stateHolder.reduce(
            LeftInMortgageStateHolder.Mutation.UpdateResources(
                title = resources.title,
                subtitle = resources.subtitle,
                inputLabel = resources.inputLabel,
                inputPlaceholder = resources.inputPlaceholder,
                progress = getRefiScreenProgress.invoke(
                    route = RefiFlowScreenRoute.LeftInMortgage
                )
            )
        )

        // collectLatest cancels the previous handling whenever a new flow state arrives and never
        // completes by itself.
        flowStateHolder.state.collectLatest { flowState ->
            updateScreenStateWithFlowStateValues(flowState = flowState)
        }
    }

    private fun updateScreenStateWithFlowStateValues(flowState: RefiFlowState) {
        // A null or non-positive amount leaves the input as it is. toLong drops any fraction, so
        // 250000.0 shows as "250000" and 1234.9 shows as "1234".
        flowState.leftInMortgageValue?.let { value ->
            if (value > 0) {
                stateHolder.reduce(
                    LeftInMortgageStateHolder.Mutation.UpdateInputValue(
                        value = value.toLong().toString() // to remove .0
                    )
                )
            }
        }
    }

    private suspend fun handleOnNextClicked() {
        // The input holds only digits, so parsing fails only for an empty string. "0" parses to
        // 0.0 and is rejected as well.
        val amount = stateHolder.state.value.inputValue.toDoubleOrNull()
        if (amount == null || amount <= 0) {
            stateHolder.reduce(
                LeftInMortgageStateHolder.Mutation.UpdateValidationError(
                    hasError = true,
                    errorMessage = resources.errorInvalidAmount
                )
            )
        } else {
            tracker.onNextClicked()
            // The amount is stored before the route is chosen. The forward intent reads the
            // earlier selections from the same shared state.
            flowStateHolder.reduce(
                RefiFlowMutation.LeftInMortgageSelection(
                    value = amount
                )
            )

            // Both flags compare earlier selections with the fixed values 1 and 0. The use case
            // returns a mutation, which navHolder then applies.
            val mutation = refiFlowNavigateForwardUseCase.invoke(
                RefiFlowNavigateForwardUseCase.Intent.LeftInMortgage(
                    isEquityOptionsInRateTypeSelected = flowStateHolder.state.value.rateTypeSelection == 1,
                    isTakeCashOutInInterestedInSelected = flowStateHolder.state.value.interestedInSelection == 0
                )
            )
            navHolder.update(mutation)
        }
    }

    private suspend fun handleOnBackClicked() {
        tracker.onBackClicked()
        navHolder.update(
            refiFlowNavigateBackwardUseCase.invoke(
                currentRoute = RefiFlowScreenRoute.LeftInMortgage
            )
        )
    }

    /**
     * Only gaining focus is tracked. Losing focus does nothing.
     */
    private fun handleOnFieldFocusChanged(focused: Boolean) {
        if (focused) tracker.onInputFieldClicked()
    }
}
