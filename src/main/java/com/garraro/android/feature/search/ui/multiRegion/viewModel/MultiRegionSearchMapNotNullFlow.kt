/*
 * Presents a display-state flow as a flow of Ready states: each collect call collects the upstream
 * flow again through MultiRegionSearchMapNotNullCollector, which drops non-Ready states.
 */
package com.garraro.android.feature.search.ui.multiRegion.viewModel

import com.garraro.android.feature.search.ui.viewModel.SearchDisplayState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MultiRegionSearchMapNotNullFlow(
    private val thisUnsafeTransform: Flow<SearchDisplayState>
) : Flow<SearchDisplayState.Ready> {

    override suspend fun collect(collector: FlowCollector<SearchDisplayState.Ready>) {
        thisUnsafeTransform.collect(
            MultiRegionSearchMapNotNullCollector(collector)
        )
    }
}
