package com.garraro.android.core.util.extensions

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds

// Fits the camera to the given bounds, then caps the zoom level so the camera
// doesn't zoom in too far when the bounds are very small.
fun GoogleMap.adjustCamera(camBoundsBuilder: LatLngBounds.Builder, mapFragment: SupportMapFragment) {
    // A zero size means layout hasn't run, and newLatLngBounds with padding throws on an
    // unlaid-out map, so the move waits for the map to load.
    val mapViewIsMeasured =
        mapFragment.view?.measuredHeight != 0 && mapFragment.view?.measuredWidth != 0
    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
        camBoundsBuilder.build(),
        10
    )
    if (mapViewIsMeasured) {
        this.moveCamera(cameraUpdate)
        // The zoom is capped after fitting, because tiny bounds can push the zoom past 17.
        this.checkIfZoomNeedsAdjustment()
    } else {
        this.setOnMapLoadedCallback {
            this.moveCamera(cameraUpdate)
            this.checkIfZoomNeedsAdjustment()
        }
    }
}

fun GoogleMap.checkIfZoomNeedsAdjustment() {
    if (this.cameraPosition.zoom > 17f) {
        val cameraUpdate = CameraUpdateFactory.zoomTo(17f)
        this.moveCamera(cameraUpdate)
    }
}
