/*
 * Turns camera requests and map-load callbacks into state changes. Each request becomes an
 * executor intent, the executor derives a mutation from the current state, and the state holder
 * reduces that mutation into the state that observers read.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.search.data.map.map.logic.GetMapCameraRequests
import com.garraro.android.feature.search.data.map.map.repo.MapCameraRepository
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for controlling map camera position, movement, and related state.
 */
class MapCameraViewModel @Inject constructor(
    private val executor: MapCameraIntentExecutor,
    private val stateHolder: MapCameraStateHolder,
    private val getMapCameraRequests: GetMapCameraRequests,
)  : ViewModel() {

    private val log: Lager = Lager("CameraViewModel")

    init {
        viewModelScope.launch {
            // Collection runs until viewModelScope is cancelled when the ViewModel is cleared, so
            // requests keep arriving for its whole life.
            getMapCameraRequests().collect { event ->
                when (event) {
                    is MapCameraRepository.Event.FitCameraToSearchPoly ->
                        executeAndReduce(
                            MapCameraIntentExecutor.Intent.FitCameraToSearchPoly(
                                event.poly,
                                event.includePadding,
                            )
                        )
                }
            }
        }
    }

    fun onMapLoaded() {
        executeAndReduce(MapCameraIntentExecutor.Intent.SetMapLoaded(true))
    }

    private fun executeAndReduce(
        intent: MapCameraIntentExecutor.Intent
    ) {
        // Each intent gets its own coroutine, and the executor is handed the state as read at that
        // moment.
        viewModelScope.launch {
            val mutation = executor.execute(
                state.value,
                intent,
            )
            // A null mutation means the intent changes nothing, so the holder is left untouched.
            if (mutation != null) {
                stateHolder.reduce(mutation)
            }
        }
    }

    val state: StateFlow<MapCameraState>
        get() = stateHolder.state
}
