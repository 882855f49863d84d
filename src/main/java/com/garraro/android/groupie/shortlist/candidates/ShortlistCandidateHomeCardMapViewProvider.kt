/*
 * Turns a home card's MapView into a still map centred on the home, which can only be tapped. The
 * constructor shows and creates the view at once. show() then sets up the GoogleMap
 * asynchronously: it wires the load and tap callbacks, turns off the compass, buttons and
 * gestures, and moves the camera to the home at zoom 19. Call show() only when both coordinates
 * are present.
 */
package com.garraro.android.groupie.shortlist.candidates

import androidx.core.view.isVisible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.model.homes.HomeCardData

class ShortlistCandidateHomeCardMapViewProvider(
    private val mapView: MapView,
    private val homeCardData: HomeCardData,
    private val onMapPressed: () -> Unit,
    private val onMapLoadedCallback: () -> Unit
) {

    init {
        mapView.isVisible = true
        mapView.alpha = 1f
        mapView.clearAnimation()
        // The view is created without saved state, so each bind starts the map afresh.
        mapView.onCreate(null)
        mapView.setOnClickListener { onMapPressed() }
    }

    fun show() {
        mapView.getMapAsync {
            it.setOnMapLoadedCallback {
                onMapLoadedCallback()
            }
            it.setOnMapClickListener {
                onMapPressed()
            }

            val settings: UiSettings = it.uiSettings
            settings.isCompassEnabled = false
            settings.isMyLocationButtonEnabled = false
            settings.isMapToolbarEnabled = false
            // With gestures off, taps reach the map click listener and do not pan or zoom the map.
            settings.isAllGesturesEnabled = false

            // These casts throw if a coordinate is null. ShortlistCandidate only calls show()
            // after hasSatelliteData has checked both.
            val latitude = homeCardData.latitude as Double
            val longitude = homeCardData.longitude as Double

            it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 19.0f))
        }
    }
}
