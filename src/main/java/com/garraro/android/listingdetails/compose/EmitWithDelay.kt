package com.garraro.android.listingdetails.compose

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * Emits [value]; a `false` value is emitted only after a one-second delay.
 */
internal suspend fun FlowCollector<Boolean>.emitWithDelay(value: Boolean) {
    // If the coroutine is cancelled during this delay, the false value is never emitted.
    if (!value) delay(1000) // one-second delay before hiding the text
    emitAll(flowOf(value))
}
