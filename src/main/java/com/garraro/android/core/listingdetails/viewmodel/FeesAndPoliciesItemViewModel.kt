/*
 * Runs the fees-and-policies section of the listing details screen. It watches the shared RDP
 * state for a new home, then asks the executor to load the section's data. Every intent goes
 * through executor.execute, and any non-null mutation is passed to the state holder's reduce. The
 * view reads the result from the state holder's flow, and item returns the current section state
 * from that flow.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.rdp.RDPStateHolder
import com.garraro.android.core.listingdetails.rentals.feesAndPolicies.FeesAndPoliciesExecutor
import com.garraro.android.core.listingdetails.rentals.feesAndPolicies.FeesAndPoliciesStateHolder
import com.garraro.android.core.listingdetails.rentals.feesAndPolicies.FeesAndPoliciesUiState
import com.garraro.android.core.model.homes.IHome
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FeesAndPoliciesItemViewModel @Inject constructor(
    private val rdpStateHolder: RDPStateHolder,
    private val stateHolder: FeesAndPoliciesStateHolder,
    private val executor: FeesAndPoliciesExecutor
) : ViewModel(), ListingDetailsItemViewModel<FeesAndPoliciesState> {

    /**
     * This is lateinit, so reading it before the first non-null home is collected throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var home: IHome
    val state: StateFlow<FeesAndPoliciesUiState> = stateHolder.state

    init {
        viewModelScope.launch {
            // Null homes are skipped, and a home equal to the last one does not trigger another
            // load.
            rdpStateHolder.state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect {
                    home = it
                    executeAndReduce(FeesAndPoliciesExecutor.Intent.Load.FeesAndPolicies)
                }
        }
    }

    override val item: FeesAndPoliciesState
        get() = state.value.feesAndPoliciesState

    internal fun executeAndReduce(intent: FeesAndPoliciesExecutor.Intent) {
        // Each call launches its own coroutine, so intents sent close together may finish and
        // reduce in any order.
        viewModelScope.launch {
            val mutation = executor.execute(intent)
            // A null mutation leaves the section state unchanged.
            if (mutation != null) {
                stateHolder.reduce(mutation)
            }
        }
    }

    fun onPetPolicyClicked(petPolicyName: PetPolicyType) {
        executeAndReduce(FeesAndPoliciesExecutor.Intent.Click.PetPolicy(petPolicyName))
    }

    fun trackFeesAndPoliciesImpression() {
        executeAndReduce(FeesAndPoliciesExecutor.Intent.Track.FeesAndPoliciesImpression)
    }
}
