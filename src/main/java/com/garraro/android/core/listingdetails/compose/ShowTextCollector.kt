/*
 * Flow collector that writes each received Boolean into a Compose state, so composables reading
 * showText recompose when it changes.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class ShowTextCollector(
    private val showText: MutableState<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        showText.value = value
    }
}
