/*
 * Keeps the assigned-mortgage-lead screen state in a Compose snapshot state and changes it only
 * through reduce, which turns each Mutation into a new state. The state starts as Loading, and a
 * Load mutation replaces it with Loaded, which carries the banker card data. Composables that read
 * state recompose when the value changes.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead

import androidx.compose.runtime.mutableStateOf
import com.garraro.feature.mortgageflow.data.model.MortgageBankerCardData
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
class PurchaseAssignedMortgageLeadStateHolder @Inject constructor() {
    sealed interface Mutation {
        data class Load(
            val mortgageBankerCardData: MortgageBankerCardData,
        ) : Mutation
    }

    private val mutableState = mutableStateOf<PurchaseAssignedMortgageLeadState>(
        PurchaseAssignedMortgageLeadState.Loading
    )
    val state: PurchaseAssignedMortgageLeadState get() = mutableState.value

    private fun setState(state: PurchaseAssignedMortgageLeadState) {
        mutableState.value = state
    }

    /**
     * A second Load overwrites the earlier Loaded value, and nothing here sets the state back to
     * Loading.
     */
    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.Load -> load(mutation)
        }
    }

    private fun load(mutation: Mutation.Load) {
        setState(
            PurchaseAssignedMortgageLeadState.Loaded(
                mutation.mortgageBankerCardData,
            )
        )
    }
}
