package com.garraro.android.core.feature.ldp.viewmodels

import com.garraro.android.core.feature.ldp.LDPState
import kotlinx.coroutines.flow.FlowCollector

// Forwards only states that have both AVM info and banner info.
internal class AvmAndBannerFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast assumes every value is an LDPState. Any other type throws ClassCastException.
        val ldpState = (value as LDPState)
        if (ldpState.avmInfo != null && ldpState.bannerInfo != null) {
            downstream.emit(value)
        }
    }
}
