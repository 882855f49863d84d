/*
 * Supplies a stateless implementation of SearchActivityMapUiHandler whose callbacks all do
 * nothing. It can be passed wherever a handler is required but map events should be ignored.
 */
package com.garraro.android.feature.search.ui.map.map.compose

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState

object SearchActivityMapTrivialUiHandler : SearchActivityMapUiHandler {
    override fun onMapClick(latLng: LatLng) {
        // nothing to do
    }

    override fun onMapZoomChange(zoomIn: Boolean) {
        // nothing to do
    }

    override fun onCameraVisibleBoundsChanged(visibleBounds: LatLngBounds) {
        // nothing to do
    }

    override fun onCameraMoveByGesture(visibleBounds: LatLngBounds) {
        // nothing to do
    }

    /**
     * Returns false so the marker click is not reported as handled.
     */
    override fun onMarkerClick(marker: Marker, customMarkerState: CustomMarkerState): Boolean {
        // nothing to do
        return false
    }
}
