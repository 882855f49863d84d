/*
 * Keeps the one current answer snapshot for the flow and changes one field at a time. Callers pass
 * a mutation to reduce, which copies the snapshot with just that field replaced, and observers
 * read the result from state.
 */
package com.garraro.feature.mortgageflow.refiflow

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The activity-retained Hilt scope shares one instance that survives configuration changes.
 */
@ActivityRetainedScoped
class RefiFlowStateHolder @Inject constructor() {

    /**
     * Starts all-null, and only reduce writes to it.
     */
    private val _state = MutableStateFlow(RefiFlowState())
    /**
     * A read-only view whose collectors get the latest snapshot and each later one.
     */
    val state: StateFlow<RefiFlowState> = _state

    /**
     * Because this when has no else branch, each new mutation type needs a branch here before the
     * code compiles.
     */
    fun reduce(mutation: RefiFlowMutation) {
        // update retries the lambda if another thread changed the value in between, so no
        // concurrent mutation is lost; keep the lambda free of side effects.
        _state.update { value ->
            when (mutation) {
                is RefiFlowMutation.RateTypeSelection ->
                    value.copy(rateTypeSelection = mutation.selection)
                is RefiFlowMutation.InterestedInSelection ->
                    value.copy(interestedInSelection = mutation.selection)
                is RefiFlowMutation.HowUsingHomeSelection ->
                    value.copy(howUsingHomeSelection = mutation.selection)
                is RefiFlowMutation.AreYouVeteranSelection ->
                    value.copy(areYouVeteranSelection = mutation.selection)
                is RefiFlowMutation.YourCreditProfileSelection ->
                    value.copy(yourCreditProfileSelection = mutation.selection)
                is RefiFlowMutation.HomeValueSelection ->
                    value.copy(homeValueInput = mutation.value)
                is RefiFlowMutation.LeftInMortgageSelection ->
                    value.copy(leftInMortgageValue = mutation.value)
                is RefiFlowMutation.HowMuchCashSelection ->
                    value.copy(howMuchCashValue = mutation.value)
                is RefiFlowMutation.RedfinEstimateChoiceSelection ->
                    value.copy(redfinEstimateChoice = mutation.choice)
            }
        }
    }
}
