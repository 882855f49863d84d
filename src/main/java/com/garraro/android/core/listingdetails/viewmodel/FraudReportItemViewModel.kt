/*
 * Ties the listing's home to the fraud report: each new non-null home from the shared listing
 * state sets home and sends a load intent, and impression and click tracking go through the same
 * executor. Each intent runs in its own coroutine on viewModelScope, and a non-null executor
 * result goes to the state holder's reducer, whose state this view model exposes.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.rdp.RDPStateHolder
import com.garraro.android.core.listingdetails.rentals.fraudReport.FraudReportExecutor
import com.garraro.android.core.listingdetails.rentals.fraudReport.FraudReportStateHolder
import com.garraro.android.core.listingdetails.rentals.fraudReport.FraudReportUiState
import com.garraro.android.core.model.homes.IHome
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FraudReportItemViewModel @Inject constructor(
    private val rdpStateHolder: RDPStateHolder,
    private val stateHolder: FraudReportStateHolder,
    private val executor: FraudReportExecutor
) : ViewModel(), ListingDetailsItemViewModel<FraudReportState> {

    /**
     * Set just before each load intent is sent; reading it before the first home arrives throws,
     * because it is lateinit.
     */
    override lateinit var home: IHome
        private set
    val state: StateFlow<FraudReportUiState> = stateHolder.state

    init {
        // Reload the fraud report whenever the listing's home changes
        viewModelScope.launch {
            rdpStateHolder.state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { home ->
                    this@FraudReportItemViewModel.home = home
                    executeAndReduce(FraudReportExecutor.Intent.Load.FraudReport)
                }
        }
    }

    /**
     * Reads the current state value on each access instead of keeping a copy.
     */
    override val item: FraudReportState
        get() = state.value.fraudReportState

    private fun executeAndReduce(intent: FraudReportExecutor.Intent) {
        viewModelScope.launch {
            // A null result from the executor leaves the state unchanged.
            executor.execute(intent)?.let(stateHolder::reduce)
        }
    }

    fun trackFraudReportImpression() {
        executeAndReduce(FraudReportExecutor.Intent.Track.Impression)
    }

    fun trackFraudReportClick() {
        executeAndReduce(FraudReportExecutor.Intent.Track.Click)
    }
}
