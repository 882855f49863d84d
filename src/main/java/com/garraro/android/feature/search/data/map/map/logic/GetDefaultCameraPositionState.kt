/*
 * Builds the default map camera: a fixed two-corner box whose center becomes the target at zoom
 * 12. Each call returns a new CameraPositionState, so callers never share one.
 */
package com.garraro.android.feature.search.data.map.map.logic

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import javax.inject.Inject

class GetDefaultCameraPositionState @Inject constructor() {
    operator fun invoke(): CameraPositionState {
        return CameraPositionState(cameraPosition)
    }

    companion object {
        private const val DEFAULT_ZOOM = 12f
        private val nwSeattle = LatLng(47.738982, -122.440963)
        private val seSeattle = LatLng(47.5048, -122.21231)
        /**
         * The builder grows the box to contain both corner points, and the camera target below is
         * this box's center.
         */
        val bounds: LatLngBounds = LatLngBounds.builder().include(nwSeattle).include(seSeattle).build()
        private val cameraPosition: CameraPosition = CameraPosition.builder().target(bounds.center).zoom(DEFAULT_ZOOM).build()
    }
}
