/*
 * Holds the screen's state in a StateFlow that starts as Loading and changes only through reduce,
 * which maps each Mutation to an update, while readers get a read-only view.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.contactYourAgent

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PurchaseFlowContactYourAgentStateHolder @Inject constructor() {

    private val _state = MutableStateFlow<PurchaseFlowContactYourAgentState>(
        PurchaseFlowContactYourAgentState.Loading,
    )
    val state: StateFlow<PurchaseFlowContactYourAgentState> = _state.asStateFlow()

    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.Load -> load(mutation)
        }
    }

    private fun load(action: Mutation.Load) {
        // Replaces the whole state with the one the mutation carries, ignoring the previous value.
        _state.update next@{ action.state }
    }

    sealed class Mutation {
        data class Load(val state: PurchaseFlowContactYourAgentState) : Mutation()
    }
}
