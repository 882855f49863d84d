/*
 * Keeps the single current MapCameraState in a StateFlow, which starts as Ready with the default
 * camera position and mapLoaded false. Changes arrive only as Mutation values through reduce,
 * which picks a private reducer by mutation type. Each reducer returns a copy of the Ready state
 * with one field replaced and the other kept. Readers observe state but cannot write it.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import com.google.maps.android.compose.CameraPositionState
import com.garraro.android.feature.search.data.map.map.logic.GetDefaultCameraPositionState
import com.garraro.android.logging.Lager
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// One holder for the search screen's view models: the map composes with its camera, and the drawn search
// (GetCurrentLatLngBoundsOrNull) reads the visible bounds from that same camera.
@ActivityRetainedScoped
class MapCameraStateHolder @Inject constructor(
    getDefaultCameraPositionState: GetDefaultCameraPositionState,
) {
    private val log = Lager("MapCameraStateHolder")

    sealed class Mutation {
        data class UpdateCameraPosition(
            val cameraPositionState: CameraPositionState
        ) : Mutation()

        data class SetMapLoaded(val loaded: Boolean): Mutation()
    }

    private val _state = run {
        val cameraPositionStat = getDefaultCameraPositionState()
        MutableStateFlow<MapCameraState>(
            MapCameraState.Ready(
                cameraPositionStat,
                mapLoaded = false
            )
        )
    }
    val state: StateFlow<MapCameraState> = _state

    fun reduce(mutation: Mutation) {
        // update reruns its lambda if the value changed concurrently, so the reducers must stay
        // free of side effects. They only build copies, which makes a rerun harmless.
        _state.update {
            when (mutation) {
                is Mutation.UpdateCameraPosition -> reduce(mutation, it)
                is Mutation.SetMapLoaded -> reduce(mutation, it)
            }
        }
    }

    private fun reduce(
        changeCameraPosition: Mutation.UpdateCameraPosition,
        state: MapCameraState,
    ): MapCameraState = when (state) {
        is MapCameraState.Ready -> {
            // Only the camera is swapped, so a mapLoaded of true set earlier stays true.
            state.copy(
                cameraPositionState = changeCameraPosition.cameraPositionState
            )
        }
    }

    private fun reduce(
        setMapLoaded: Mutation.SetMapLoaded,
        state: MapCameraState,
    ): MapCameraState = when (state) {
        is MapCameraState.Ready -> {
            state.copy(
                mapLoaded = setMapLoaded.loaded
            )
        }
    }
}
