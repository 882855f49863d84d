/*
 * Points a camera state at a serialized search polygon. It reuses the caller's state when one is
 * given, or else makes the default one, and returns that same state.
 */
package com.garraro.android.feature.search.data.map.map.logic

import com.google.maps.android.compose.CameraPositionState
import com.garraro.android.core.map.MapUtility
import javax.inject.Inject

class SetCameraPositionStateToSearchPoly @Inject constructor(
    private val getDefaultCameraPositionState: GetDefaultCameraPositionState,
    private val updateCameraPosition: UpdateCameraPosition,
    private val mapUtility: MapUtility
) {
    suspend operator fun invoke(
        oldCameraPositionState: CameraPositionState?,
        poly: String,
        paddingDp: Double,
        animate: Boolean
    ): CameraPositionState {
        val newCameraPositionState = oldCameraPositionState ?: getDefaultCameraPositionState()
        // If the polygon cannot be turned into bounds, the camera is not moved and the state comes
        // back as it was given.
        mapUtility.deserializeCoordinateBounds(poly)?.let { coordinateBounds ->
            updateCameraPosition(newCameraPositionState, coordinateBounds, paddingDp, animate)
        }
        return newCameraPositionState
    }
}
