/*
 * Fits a map's camera to the given bounds with 10 pixels of padding, then caps the zoom at 17.
 */
package com.garraro.android.util.extensions

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds

fun GoogleMap.adjustCamera(camBoundsBuilder: LatLngBounds.Builder, mapFragment: SupportMapFragment) {
  // A zero measured size means the map view has no layout yet, so the move waits for the
  // map-loaded callback; a null view compares unequal to 0 and moves immediately.
  val mapNotOnScreen = (mapFragment.view?.measuredHeight == 0) ||
    (mapFragment.view?.measuredWidth == 0)

  val update = CameraUpdateFactory.newLatLngBounds(
    camBoundsBuilder.build(),
    10
  )

  if (mapNotOnScreen) {
    this.setOnMapLoadedCallback {
      moveCamera(update)
      // Zoom is checked after the move, since fitting very small bounds, such as a single point,
      // can zoom past 17.
      checkIfZoomNeedsAdjustment()
    }
  } else {
    moveCamera(update)
    checkIfZoomNeedsAdjustment()
  }
}

fun GoogleMap.checkIfZoomNeedsAdjustment() {
  // Cap the zoom level at 17
  if (cameraPosition.zoom > 17f) {
    moveCamera(CameraUpdateFactory.zoomTo(17f))
  }
}
