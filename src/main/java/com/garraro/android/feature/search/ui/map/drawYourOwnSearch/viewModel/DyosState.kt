/*
 * Models the drawing screen's state: Loading, then Ready holding pointer input, canvas size and
 * the drawn path.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType

sealed class DyosState {
    data object Loading : DyosState()
    /**
     * Every field has a default, so Ready() starts not drawing and without init, with null event,
     * offsets and canvas size, and an empty path.
     */
    data class Ready(
        val pathNeedsInit: Boolean = false,
        val drawing: Boolean = false,
        val currEvent: PointerEventType? = null,
        // x and y are screen dependent coordinates
        val currOffset: Offset? = null,
        val initialOffset: Offset? = null,
        val canvasWidthPx: Float? = null,
        val canvasHeightPx: Float? = null,
        val canvasPath: List<Offset> = listOf()
    ) : DyosState()
}
