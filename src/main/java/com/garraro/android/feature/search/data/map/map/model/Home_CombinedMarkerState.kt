/*
 * Wraps a custom marker as a CombinedMarkerState placed at its lat and lon, with the given bitmap.
 */
package com.garraro.android.feature.search.data.map.map.model

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState

/**
 * Each call creates a new MarkerState, so moving one result's marker does not move markers from
 * earlier calls.
 */
fun CustomMarkerState.getCombinedMarkerState(bitmapDescriptor: BitmapDescriptor): CombinedMarkerState =
    CombinedMarkerState(
        markerState = MarkerState(position = LatLng(lat, lon)),
        customMarkerState = this,
        bitmapDescriptor = bitmapDescriptor,
    )
