/*
 * Keeps the draw-your-own-search drawing state in a StateFlow and changes it only through reduce,
 * which maps each Mutation onto the current value. Every branch builds a DyosState.Ready, falling
 * back to the default Ready when the current value is any other DyosState. Cancel resets to that
 * default. StartDrawing raises pathNeedsInit until PathInitialized clears it. Pointer events
 * record a press origin and collect move offsets into canvasPath.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class DyosStateHolder @Inject constructor() {

    private val log = Lager("DyosStateHolder")

    /**
     * One instance serves as both the starting value and the reset target, and reducers only copy
     * it.
     */
    private val defaultReadyState: DyosState.Ready = DyosState.Ready()

    private val _state = MutableStateFlow<DyosState>(defaultReadyState)
    /**
     * Collectors get a read-only view, so reduce is the only way to change the state.
     */
    val state = _state as StateFlow<DyosState>

    fun reduce(mutation: Mutation) {
        // update may rerun this lambda if another writer races, so each reducer only derives a new
        // value from its inputs.
        _state.update {
            when (mutation) {
                is Mutation.Cancel -> reduce(mutation)
                is Mutation.SetCanvasDimensions -> reduce(mutation, it)
                is Mutation.StartDrawing -> reduce(mutation, it)
                is Mutation.PathInitialized -> reduce(mutation, it)
                is Mutation.AppendPointerEvent -> reduce(mutation, it)
            }
        }
    }

    private fun reduce(mutation: Mutation.Cancel) = defaultReadyState

    /**
     * Only the canvas size changes; drawing and path fields carry over.
     */
    private fun reduce(
        mutation: Mutation.SetCanvasDimensions,
        stateValue: DyosState,
    ) = (stateValue as? DyosState.Ready ?: defaultReadyState).copy(
        canvasWidthPx = mutation.widthPx,
        canvasHeightPx = mutation.heightPx,
    )

    private fun reduce(
        mutation: Mutation.StartDrawing,
        stateValue: DyosState,
    ) = (stateValue as? DyosState.Ready ?: defaultReadyState).copy(
        pathNeedsInit = true,
        drawing = true,
    )

    private fun reduce(
        mutation: Mutation.PathInitialized,
        stateValue: DyosState,
    ) = (stateValue as? DyosState.Ready ?: defaultReadyState).copy(
        pathNeedsInit = false,
    )

    private fun reduce(
        mutation: Mutation.AppendPointerEvent,
        stateValue: DyosState
    ): DyosState {
        val oldReadyState = stateValue as? DyosState.Ready ?: defaultReadyState
        // Press sets the origin, and Move and Release keep the earlier one; a Press at (10,20)
        // followed by a Move to (15,25) leaves initialOffset at (10,20).
        val initialOffset = when {
            mutation is Mutation.AppendPointerEvent.Press -> mutation.offset
            oldReadyState.initialOffset != null -> oldReadyState.initialOffset
            else -> null
        }
        // Only Move grows the path, and Press and Release empty it; a path of [(1,1)] plus Move
        // (2,2) becomes [(1,1),(2,2)].
        val newCanvasPath = when (mutation) {
            is Mutation.AppendPointerEvent.Move -> oldReadyState.canvasPath + mutation.offset
            else -> emptyList()
        }
        // drawing turns false only on Release, so a Press or Move sets it true even without
        // StartDrawing.
        return oldReadyState.copy(
            drawing = mutation !is Mutation.AppendPointerEvent.Release,
            currEvent = mutation.eventType,
            currOffset = mutation.offset,
            initialOffset = initialOffset,
            canvasPath = newCanvasPath,
        )
    }

    sealed class Mutation {
        data object Cancel : Mutation()
        data class SetCanvasDimensions(val widthPx: Float, val heightPx: Float) : Mutation()
        data object StartDrawing : Mutation()
        data object PathInitialized : Mutation()
        /**
         * Each subclass fixes its event type, so the reducer reads eventType and offset without
         * matching on the subclass.
         */
        sealed class AppendPointerEvent(
            val eventType: PointerEventType,
            val offset: Offset,
        ) : Mutation() {
            data class Press(val currOffset: Offset) : AppendPointerEvent(PointerEventType.Press, currOffset)
            data class Move(val currOffset: Offset) : AppendPointerEvent(PointerEventType.Move, currOffset)
            data class Release(val currOffset: Offset) : AppendPointerEvent(PointerEventType.Release, currOffset)
        }
    }
}
