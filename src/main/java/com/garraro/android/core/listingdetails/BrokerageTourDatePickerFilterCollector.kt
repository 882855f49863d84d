/*
 * Forwards each value, cast to LDPState, to the wrapped collector only if its datePickerData is
 * non-null; other values are silently dropped.
 */
package com.garraro.android.core.listingdetails

import com.garraro.android.core.feature.ldp.LDPState

import kotlinx.coroutines.flow.FlowCollector

class BrokerageTourDatePickerFilterCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<T> {
        override suspend fun emit(value: T) {
            if ((value as LDPState).datePickerData != null) {
                collector.emit(value)
            }
        }
    }
