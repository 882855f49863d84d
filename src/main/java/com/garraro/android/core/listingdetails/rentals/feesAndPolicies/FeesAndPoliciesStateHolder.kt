/*
 * Holds the fees-and-policies UI state in a MutableStateFlow and exposes it read-only. The state
 * changes only through reduce with a Mutation, starting from the default that hides the section.
 */
package com.garraro.android.core.listingdetails.rentals.feesAndPolicies

import com.garraro.android.core.listingdetails.viewmodel.FeesAndPoliciesState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class FeesAndPoliciesStateHolder @Inject constructor() {
    private val _state =
        MutableStateFlow(
            FeesAndPoliciesUiState(),
        )

    val state = _state as StateFlow<FeesAndPoliciesUiState>

    /**
     * update retries the copy with compare-and-set, so concurrent reduce calls don't lose writes.
     * The when is the lambda's result and must cover every Mutation subclass.
     */
    fun reduce(mutation: Mutation) = _state.update { currentState ->
        when (mutation) {
            is Mutation.SetFeesAndPoliciesState -> currentState.copy(
                feesAndPoliciesState = mutation.state,
            )
        }
    }

    sealed class Mutation {
        data class SetFeesAndPoliciesState(val state: FeesAndPoliciesState) : Mutation()
    }
}
