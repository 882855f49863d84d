/*
 * Drops every public record state except Loaded, forwarding only the Loaded values to the wrapped
 * collector.
 */
package com.garraro.android.core.listingdetails.compose

import com.garraro.android.core.listingdetails.viewmodel.PublicRecordState

import kotlinx.coroutines.flow.FlowCollector

// Forwards only Loaded states to the downstream collector.
class LoadedStateCollector<T>(private val collector: FlowCollector<PublicRecordState.Loaded>) : FlowCollector<PublicRecordState> {
    override suspend fun emit(value: PublicRecordState) {
        // Other states return without emitting, so the downstream collector hears nothing from
        // them.
        if (value is PublicRecordState.Loaded) collector.emit(value)
    }
}
