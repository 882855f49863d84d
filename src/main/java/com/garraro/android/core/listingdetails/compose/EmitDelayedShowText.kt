/*
 * Forwards a Boolean to the collector, delaying only false values.
 */
package com.garraro.android.core.listingdetails.compose

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Boolean>.emitDelayedShowText(value: Boolean) {
    if (!value) {
        // A false value waits 1000 ms before it is emitted, while true is emitted at once.
        delay(1000L)
    }
    emitAll(flowOf(value))
}
