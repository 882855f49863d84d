/*
 * Callback that writes each new text into the held state, so readers of it recompose.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.runtime.MutableState

private class MultiRegionUIExpandedMultipleRegionsTextChange(private val textState: MutableState<String>) : ((String) -> Unit) {
    override fun invoke(p1: String) {
        textState.value = p1
    }
}
