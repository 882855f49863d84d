/*
 * Turns draw-your-own-search canvas callbacks into intents and keeps the drawing state. Each
 * callback goes through executeAndReduce, which launches a coroutine in viewModelScope, reads the
 * current state from the state holder, passes it with the intent to the executor and applies any
 * reducer the executor returns. At construction it also starts collecting the current query, so
 * the state is reset when the active search stops being a drawn one.
 */
package com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel.DyosIntentExecutor.Intent
import com.garraro.android.logging.Lager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DyosViewModel
    @Inject
    constructor(
        private val executor: DyosIntentExecutor,
        private val stateHolder: DyosStateHolder,
        private val getCurrentQuery: GetCurrentQueryUseCase,
        private val dyosEventEmitter: DyosEventEmitter,
    ) : ViewModel(),
        DyosUiHandler {
        private val logTag = "DyosViewModel"
        private val log = Lager(logTag)

        init {
            observeActiveSearch()
        }

        fun getState(): StateFlow<DyosState> = stateHolder.state

        // Resets to the default ready state whenever the active search is not a drawn region.
        private fun observeActiveSearch() {
            viewModelScope.launch {
                getCurrentQuery().collect { query ->
                    val params = query?.params
                    // A null query or null params leave the state alone; only a present query
                    // whose params are not a drawn search triggers the reset.
                    if (params != null && !params.isDrawYourOwnSearch()) {
                        executeAndReduce(Intent.SetDefaultReadyState)
                    }
                }
            }
        }

        override fun onCancel() {
            executeAndReduce(Intent.Cancel)
        }

        override fun onCanvasPositioned(
            widthPx: Float,
            heightPx: Float,
        ) {
            executeAndReduce(Intent.SetCanvasDimensions(widthPx, heightPx))
        }

        override fun onStartDrawing() {
            viewModelScope.launch {
                // Emitting an empty region clears any previously set region before a new drawing
                // begins; the emit runs in its own coroutine, apart from the StartDrawing intent.
                dyosEventEmitter.emit(DyosEventEmitter.Event.RegionSet(emptyList()))
            }

            executeAndReduce(Intent.StartDrawing)
        }

        override fun onPathInitialized() {
            executeAndReduce(Intent.PathInitialized)
        }

        override fun onNewEvent(
            pointerEventType: PointerEventType,
            offset: Offset,
        ) {
            // Pointer event types other than Move, Press and Release are dropped without producing
            // an intent.
            if (pointerEventType == PointerEventType.Move) {
                executeAndReduce(Intent.AppendPointerEvent.Move(offset))
            } else if (pointerEventType == PointerEventType.Press) {
                executeAndReduce(Intent.AppendPointerEvent.Press(offset))
            } else if (pointerEventType == PointerEventType.Release) {
                executeAndReduce(Intent.AppendPointerEvent.Release(offset))
            }
        }

        private fun executeAndReduce(intent: Intent) {
            viewModelScope.launch {
                // The state is read inside the coroutine, so the executor sees the value current
                // when the coroutine runs; a null result from the executor means no reducer is
                // applied and the state stays as it was.
                val state = getState().value
                executor.execute(state, intent)?.let { reducer ->
                    stateHolder.reduce(reducer)
                }
            }
        }
    }
