/*
 * Keeps the purchase flow state for one activity-retained scope and applies mutations to it. The
 * result is exposed as a read-only StateFlow.
 */
package com.garraro.feature.mortgageflow.purchaseflow

import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@ActivityRetainedScoped
class PurchaseFlowStateHolder @Inject constructor() {

    private val _state = MutableStateFlow(PurchaseFlowState())
    /**
     * Typed as StateFlow so observers can read it but cannot emit new values.
     */
    val state: StateFlow<PurchaseFlowState> = _state

    fun reduce(mutation: PurchaseFlowMutation) {
        // The update call reruns this lambda if the value changed at the same time, so it must
        // stay free of side effects. Each mutation copies the state and replaces only its own
        // fields.
        _state.update() { curState ->
            when (mutation) {
                is PurchaseFlowMutation.WhenToBuySelection -> curState.copy(whenToBuySelection = mutation.selection)
                is PurchaseFlowMutation.DownPaymentSelection -> curState.copy(
                    downPaymentSelection = mutation.selection,
                    downPaymentValue = mutation.value
                )

                is PurchaseFlowMutation.YourCreditProfileSelection -> curState.copy(
                    yourCreditProfileSelection = mutation.selection
                )
            }
        }
    }
}
