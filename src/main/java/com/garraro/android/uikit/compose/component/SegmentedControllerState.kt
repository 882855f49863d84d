/*
 * Holds a segmented control's segment count, selected index and selection callback as Compose
 * state, and turns taps into segment indices. inputModifier waits for a press and release, maps
 * the release x position to an equal-width segment, mirrors that index in right-to-left layouts,
 * and reports it through onSegmentSelected.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

internal class SegmentedControllerState {
    var segmentsCount by mutableStateOf(0)
    var selectedSegment by mutableStateOf(0)
    var onSegmentSelected by mutableStateOf<(Int) -> Unit>({ })

    // Maps the pointer's horizontal position to the index of the segment under it.
    private fun calculateClickedSegment(
        scope: PointerInputScope,
        state: SegmentedControllerState,
        change: PointerInputChange
    ): Int =
        ((change.position.x / scope.size.width) * state.segmentsCount)
            .toInt()
            .coerceIn(0, state.segmentsCount - 1)

    val inputModifier = Modifier.composed {
        val layoutDirection = LocalLayoutDirection.current
        // These keys restart the gesture loop when the segment count or layout direction changes,
        // so the captured values stay current.
        pointerInput(segmentsCount, layoutDirection) {
            forEachGesture {
                awaitPointerEventScope {
                    awaitFirstDown()
                    val up = waitForUpOrCancellation()
                    // A cancelled gesture gives null and selects nothing.
                    if (up != null) {
                        // Example: width 300, 3 segments, release at x=250 gives 2.5, truncated to
                        // 2. Releases outside the bounds are clamped, and segmentsCount below 1
                        // makes coerceIn throw.
                        val clicked =
                            calculateClickedSegment(this@pointerInput, this@SegmentedControllerState, up)
                        onSegmentSelected(
                            if (layoutDirection == LayoutDirection.Rtl) segmentsCount - 1 - clicked else clicked
                        )
                    }
                }
            }
        }
    }
}
