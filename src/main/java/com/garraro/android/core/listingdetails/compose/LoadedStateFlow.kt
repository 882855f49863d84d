/*
 * Turns a flow of public record states into a flow of only Loaded states by wrapping each
 * downstream collector in LoadedStateCollector.
 */
package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.listingdetails.viewmodel.PublicRecordState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Loaded states of the upstream flow.
class LoadedStateFlow(private val upstream: Flow<PublicRecordState>) : Flow<PublicRecordState.Loaded> {
    override suspend fun collect(collector: FlowCollector<PublicRecordState.Loaded>) {
        // Each call to collect subscribes to the upstream again.
        upstream.collect(LoadedStateCollector<PublicRecordState.Loaded>(collector))
    }
}
