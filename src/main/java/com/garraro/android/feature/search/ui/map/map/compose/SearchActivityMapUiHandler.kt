/*
 * Declares the callbacks a map surface reports: taps, zoom direction, visible-bounds changes,
 * camera moves driven by gestures, and marker clicks.
 */
package com.garraro.android.feature.search.ui.map.map.compose

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState

interface SearchActivityMapUiHandler {
    fun onMapClick(latLng: LatLng)
    fun onMapZoomChange(zoomIn: Boolean)
    fun onCameraVisibleBoundsChanged(visibleBounds: LatLngBounds)
    fun onCameraMoveByGesture(visibleBounds: LatLngBounds)
    /**
     * The Boolean result lets the implementer report whether it handled the marker click.
     */
    fun onMarkerClick(marker: Marker, customMarkerState: CustomMarkerState): Boolean
}
