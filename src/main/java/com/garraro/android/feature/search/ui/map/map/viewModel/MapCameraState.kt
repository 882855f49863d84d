/*
 * Camera state for the map: Ready holds the camera position state and a map-loaded flag.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import com.google.maps.android.compose.CameraPositionState

sealed class MapCameraState {
    data class Ready(
        val cameraPositionState: CameraPositionState,
        val mapLoaded: Boolean
    ): MapCameraState()
}
