/*
 * Pairs a Compose map MarkerState with the app's custom marker data and an optional bitmap icon,
 * so one marker can be drawn.
 */
package com.garraro.android.feature.search.data.map.map.model

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.compose.MarkerState
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState

data class CombinedMarkerState(
    val markerState: MarkerState,
    val customMarkerState: CustomMarkerState,
    val bitmapDescriptor: BitmapDescriptor?,
)
