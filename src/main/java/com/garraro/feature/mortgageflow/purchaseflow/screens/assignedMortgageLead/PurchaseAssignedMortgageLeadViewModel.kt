/*
 * Exposes the state holder's current state to the screen and forwards intents to the executor on
 * viewModelScope. Creating the ViewModel launches a Load intent, so loading starts before the UI
 * sends anything.
 */
package com.garraro.feature.mortgageflow.purchaseflow.screens.assignedMortgageLead

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch

class PurchaseAssignedMortgageLeadViewModel @Inject constructor(
    private val stateHolder: PurchaseAssignedMortgageLeadStateHolder,
    private val executor: PurchaseAssignedMortgageLeadExecutor,
) : ViewModel() {

    val state: PurchaseAssignedMortgageLeadState get() = stateHolder.state

    init {
        viewModelScope.launch {
            executor.execute(PurchaseAssignedMortgageLeadExecutor.Intent.Load)
        }
    }

    /**
     * Each intent runs in its own coroutine, which is cancelled when the ViewModel is cleared.
     */
    fun onIntent(intent: PurchaseAssignedMortgageLeadExecutor.Intent) {
        viewModelScope.launch {
            executor.execute(intent)
        }
    }
}
