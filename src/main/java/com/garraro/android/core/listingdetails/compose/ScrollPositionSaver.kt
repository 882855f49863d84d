package com.garraro.android.core.listingdetails.compose

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that saves the scroll position of the similar homes list whenever it emits.
 */
private class ScrollPositionSaver(
    private val onSaveScrollPosition: (Int) -> Unit
) : FlowCollector<Int> {
    /**
     * Every emitted value is passed on unchanged, with no filtering, so a repeated position is
     * saved again.
     */
    override suspend fun emit(value: Int) {
        onSaveScrollPosition(value)
    }
}
