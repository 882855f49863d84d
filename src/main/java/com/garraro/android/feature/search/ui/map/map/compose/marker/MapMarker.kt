/*
 * Draws one Google Maps Compose marker from a combined marker state. It passes the position state,
 * icon bitmap, z-index, anchor and click handler straight through.
 */
package com.garraro.android.feature.search.ui.map.map.compose.marker

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Offset

import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.Marker
import com.garraro.android.feature.search.data.map.map.model.CombinedMarkerState

@Composable
fun MapMarker(
    combinedState: CombinedMarkerState,
    zIndex: Float,
    anchor: Offset,
    onClick: (Marker) -> Boolean,
) {
    // The first property id in the marker is used as the marker's tag
    val mapMarker = combinedState.customMarkerState.propertyIdsInMarker.firstOrNull()

    Marker(
        state = combinedState.markerState,
        zIndex = zIndex,
        anchor = anchor,
        onClick = onClick,
        icon = combinedState.bitmapDescriptor,
        tag = mapMarker,
    )
}
