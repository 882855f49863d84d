/*
 * Compares the camera zoom on each recomposition with the previous one, collects the directions of
 * gesture-driven zoom changes in a remembered set, and reports them once a camera gesture
 * completes. Because the set drops duplicates, many zoom steps in one gesture give at most one
 * callback per direction.
 */
package com.garraro.android.feature.search.ui.map.map.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.garraro.android.feature.search.ui.map.model.ZoomChange

@Composable
fun TrackZoom(
    cameraPositionState: CameraPositionState,
    cameraMoveGestureJustCompleted: Boolean,
    onMapZoomChange: (Boolean) -> Unit,
) {
    var pendingZoomEvents by remember { mutableStateOf(emptySet<ZoomChange>()) }
    // Starts at 0f, so the first composition sees any positive zoom as IN.
    var lastZoom by remember { mutableFloatStateOf(0f) }
    with(cameraPositionState.position.zoom) {
        // compare against the previous zoom, then remember the current one
        lastZoom.let { lastZoom ->
            when {
                this > lastZoom -> {
                    ZoomChange.IN
                }
                this < lastZoom -> {
                    ZoomChange.OUT
                }
                else -> {
                    ZoomChange.NONE
                }
            }
        }.also { change ->
            lastZoom = this
            // only zoom changes caused by a user gesture are reported
            if (cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE) {
                // Set union: repeated IN steps during one gesture leave a single IN entry.
                pendingZoomEvents = pendingZoomEvents + change
            }
        }
    }
    // Keyed on the flag, so this reruns only when it changes, not while it stays true.
    LaunchedEffect(cameraMoveGestureJustCompleted) {
        if (cameraMoveGestureJustCompleted) {
            // Callbacks follow the order of ZoomChange.movements, passing true for IN and false
            // otherwise.
            ZoomChange.movements.forEach { change ->
                if (pendingZoomEvents.contains(change)) {
                    onMapZoomChange(change == ZoomChange.IN)
                }
            }
            // Cleared after reporting so the next gesture starts from an empty set.
            pendingZoomEvents = emptySet()
        }
    }
}
