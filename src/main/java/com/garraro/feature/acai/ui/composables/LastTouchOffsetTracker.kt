/*
 * Stores the position of the first pointer down in a shared MutableState for other readers.
 */
package com.garraro.feature.acai.ui.composables

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

private class LastTouchOffsetTracker(
    private val lastTouchOffset: MutableState<Offset>
) {
    suspend fun AwaitPointerEventScope.track() {
        // Also accepts a down that another handler already consumed.
        val down = awaitFirstDown(requireUnconsumed = false)
        lastTouchOffset.value = down.position
    }
}
