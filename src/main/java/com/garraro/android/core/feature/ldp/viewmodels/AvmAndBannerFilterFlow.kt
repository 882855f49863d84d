/*
 * Wraps an upstream LDPState flow so that each collector receives only the states whose AVM info
 * and banner info are both non-null.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import com.garraro.android.core.feature.ldp.LDPState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AvmAndBannerFilterFlow(
    private val upstream: Flow<LDPState>
) : Flow<LDPState> {

    override suspend fun collect(collector: FlowCollector<LDPState>) {
        upstream.collect(AvmAndBannerFilterCollector(collector))
    }
}
