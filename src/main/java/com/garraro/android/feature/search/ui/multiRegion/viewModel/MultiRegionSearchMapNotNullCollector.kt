/*
 * Filters an upstream stream of display states down to the Ready ones for a wrapped collector.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel

import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only [SearchDisplayState.Ready] values to the downstream collector.
 */
public class MultiRegionSearchMapNotNullCollector<T>(
    private val thisUnsafeFlow: FlowCollector<SearchDisplayState.Ready>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value is cast to SearchDisplayState, so a value of any other type throws here
        // instead of being skipped.
        val transformed = when (val state = value as SearchDisplayState) {
            is SearchDisplayState.Ready -> state
            else -> null
        }
        // Other states are dropped, so downstream sees nothing until a Ready state arrives.
        if (transformed != null) thisUnsafeFlow.emit(transformed)
    }
}
