/*
 * Wraps an LDPState flow so collectors receive only states whose datePickerData is set, by routing
 * collection through BrokerageTourDatePickerFilterCollector.
 */
package com.garraro.android.core.listingdetails

import com.garraro.android.core.feature.ldp.LDPState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BrokerageTourDatePickerFilter(private val flow: Flow<LDPState>) :
    Flow<LDPState> {
        override suspend fun collect(collector: FlowCollector<LDPState>) {
            flow.collect(BrokerageTourDatePickerFilterCollector(collector))
        }
    }
