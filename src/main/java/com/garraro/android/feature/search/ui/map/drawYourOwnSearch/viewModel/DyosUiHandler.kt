/*
 * Defines the callbacks the drawing UI uses to report cancel, canvas size, path setup, drawing
 * start and pointer events.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType

interface DyosUiHandler {
    fun onCancel()
    fun onCanvasPositioned(widthPx: Float, heightPx: Float)
    fun onPathInitialized()
    fun onStartDrawing()
    fun onNewEvent(pointerEventType: PointerEventType, offset: Offset)
}
