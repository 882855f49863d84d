/*
 * Keeps the fraud report UI state in a StateFlow; observers read state, and reduce, the only
 * writer, applies each mutation by copying the current value.
 */
package com.garraro.android.core.listingdetails.rentals.fraudReport

import com.garraro.android.core.listingdetails.viewmodel.FraudReportState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class FraudReportStateHolder @Inject constructor() {

    sealed class Mutation {
        data class SetFraudReportState(val state: FraudReportState) : Mutation()
    }

    private val _state = MutableStateFlow(FraudReportUiState())
    val state: StateFlow<FraudReportUiState> = _state


    fun reduce(mutation: Mutation) {
        // update retries on concurrent writes, so no mutation is lost.
        _state.update {
            when (mutation) {
                is Mutation.SetFraudReportState -> it.copy(fraudReportState = mutation.state)
            }
        }
    }
}
