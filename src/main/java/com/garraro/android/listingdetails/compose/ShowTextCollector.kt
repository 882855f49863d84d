package com.garraro.android.listingdetails.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each collected value into the `showText` state.
 */
internal class ShowTextCollector(
    private val showText: MutableState<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each emission overwrites the previous value, so the latest value wins.
        showText.value = value
    }
}
