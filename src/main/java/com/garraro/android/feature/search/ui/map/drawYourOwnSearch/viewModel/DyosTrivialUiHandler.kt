/*
 * Implements every DyosUiHandler callback as a no-op that ignores its arguments, for callers that
 * need a handler but must not change any state.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType

object DyosTrivialUiHandler : DyosUiHandler {

    override fun onCancel() { }

    override fun onCanvasPositioned(widthPx: Float, heightPx: Float) { }

    override fun onPathInitialized() { }

    override fun onStartDrawing() { }

    override fun onNewEvent(pointerEventType: PointerEventType, offset: Offset) { }
}
