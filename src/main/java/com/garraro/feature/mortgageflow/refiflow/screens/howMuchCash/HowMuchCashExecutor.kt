package com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash

import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.GetRefiFlowScreenProgressUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateBackwardUseCase
import com.garraro.feature.mortgageflow.data.domain.useCases.refiflow.RefiFlowNavigateForwardUseCase
import com.garraro.feature.mortgageflow.data.model.RefiFlowScreenRoute
import com.garraro.feature.mortgageflow.refiflow.RefiFlowMutation
import com.garraro.feature.mortgageflow.refiflow.RefiFlowState
import com.garraro.feature.mortgageflow.refiflow.RefiFlowStateHolder
import com.garraro.feature.mortgageflow.refiflow.navigation.RefiFlowNavigationHolder
import com.garraro.feature.mortgageflow.refiflow.screens.howMuchCash.HowMuchCashStateHolder.Mutation

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

/**
 * Handles business logic and orchestration for the "How Much Cash" screen.
 *
 * This executor processes user intents, interacts with state holders and use cases,
 * and manages side effects such as navigation and tracking.
 */
class HowMuchCashExecutor @Inject constructor(
    private val stateHolder: HowMuchCashStateHolder,
    private val flowStateHolder: RefiFlowStateHolder,
    private val resources: HowMuchCashScreenResources,
    private val getRefiScreenProgress: GetRefiFlowScreenProgressUseCase,
    private val navHolder: RefiFlowNavigationHolder,
    private val refiFlowNavigateForwardUseCase: RefiFlowNavigateForwardUseCase,
    private val refiFlowNavigateBackwardUseCase: RefiFlowNavigateBackwardUseCase,
    private val tracker: HowMuchCashTracker
) {

    suspend fun execute(intent: Intent) {
        when (intent) {
            is Intent.Load -> load()
            is Intent.ValueChanged -> onValueChanged(intent.value)
            is Intent.OnNextClicked -> handleOnNextClicked()
            is Intent.OnBackClicked -> handleOnBackClicked()
            is Intent.OnFieldFocusChanged -> handleOnFieldFocusChanged(intent.focused)
        }
    }

    // --- Intent Handlers ---
    /**
     * Updates the input value when the user types in the cash amount field.
     *
     * @param value The new input value from the text field.
     */
    private fun onValueChanged(value: String) {
        // Keep only digits
        val sanitizedValue = buildString {
            // Separators and signs are dropped as well as letters: "$12,500" becomes "12500", and
            // "-3" becomes "3". The field never holds a negative number.
            value.forEach { char ->
                if (char.isDigit()) append(char)
            }
        }

        stateHolder.reduce(
            Mutation.UpdateInputValue(sanitizedValue)
        )
    }

    /**
     * Loads initial screen resources and syncs with the global refinance flow state.
     */
    private suspend fun load() {
        // This runs on every Load intent, so repeated loads log repeated impressions.
        tracker.onScreenImpression()

        stateHolder.reduce(
            Mutation.UpdateResources(
                resources.title,
                null,
                resources.inputLabel,
                resources.inputPlaceholder,
                getRefiScreenProgress(RefiFlowScreenRoute.HowMuchCash)
            )
        )

        // collectLatest suspends until the flow completes or the coroutine is cancelled, so load()
        // does not return on its own and needs its own coroutine. Each emission with a positive
        // cash value rewrites the input, replacing what the user has typed.
        flowStateHolder.state.collectLatest { flowState ->
            updateScreenStateWithFlowStateValues(flowState)
        }
    }

    /**
     * Pre-populates the input field if a cash value was previously selected in the flow state.
     *
     * @param flowState The current global refinance flow state.
     */
    private fun updateScreenStateWithFlowStateValues(flowState: RefiFlowState) {
        // Null, zero and negative values leave the input as it is. toLong() drops the fraction, so
        // 1500.75 prefills "1500".
        flowState.howMuchCashValue?.takeIf { it > 0.0 }?.let { existingCash ->
            val prefilledCash = existingCash.toLong().toString()
            stateHolder.reduce(Mutation.UpdateInputValue(value = prefilledCash))
        }
    }

    /**
     * Validates the entered amount and navigates to the next refinance flow step.
     */
    private suspend fun handleOnNextClicked() {
        // The input holds only digits, so parsing fails only on an empty string. "" gives null,
        // "0" gives 0.0, and both raise the error below.
        val cashAmount = stateHolder.state.value.inputValue.toDoubleOrNull()

        if (cashAmount == null || cashAmount <= 0.0) {
            stateHolder.reduce(
                Mutation.UpdateValidationError(
                    hasError = true,
                    errorMessage = resources.errorInvalidAmount,
                )
            )
            // Returning early means a rejected amount is neither tracked nor stored in the flow
            // state.
            return
        }

        tracker.onNextClicked()
        // The selection is stored before navigating, so the next step already sees it.
        flowStateHolder.reduce(RefiFlowMutation.HowMuchCashSelection(cashAmount))

        val navMutation = refiFlowNavigateForwardUseCase(RefiFlowNavigateForwardUseCase.Intent.HowMuchCash)
        navHolder.update(navMutation)
    }

    /**
     * Navigates back to the previous refinance flow step.
     */
    private suspend fun handleOnBackClicked() {
        tracker.onBackClicked()
        val navMutation = refiFlowNavigateBackwardUseCase(RefiFlowScreenRoute.HowMuchCash)
        navHolder.update(navMutation)
    }

    /**
     * Tracks user interaction when the cash amount field gains focus.
     *
     * @param focused Whether the field is currently focused.
     */
    private fun handleOnFieldFocusChanged(focused: Boolean) {
        // Losing focus is not tracked.
        if (focused) {
            tracker.onInputFieldClicked()
        }
    }

    // --- Intent ---
    sealed class Intent {
        data object Load : Intent()
        data object OnNextClicked : Intent()
        data object OnBackClicked : Intent()
        data class ValueChanged(val value: String) : Intent()
        data class OnFieldFocusChanged(val focused: Boolean) : Intent()
    }
}
