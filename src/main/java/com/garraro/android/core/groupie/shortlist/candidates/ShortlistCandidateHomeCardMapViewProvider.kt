/*
 * Prepares a MapView for a home card and, when asked, shows a static map centred on the home. The
 * constructor readies the view immediately. show fetches the map asynchronously, disables the
 * compass, location button, toolbar and all gestures, routes map taps to onMapPressed, and reports
 * a completed load through onMapLoadedCallback.
 */
package com.garraro.android.core.groupie.shortlist.candidates

import android.view.View

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.model.homes.HomeCardData

class ShortlistCandidateHomeCardMapViewProvider(
    private val mapView: MapView,
    private val homeCardData: HomeCardData,
    private val onMapPressed: () -> Unit,
    private val onMapLoadedCallback: () -> Unit,
) {
    init {
        // Resetting visibility, alpha and animation clears state that a reused map view may carry
        // from an earlier card; onCreate gets no saved state.
        mapView.visibility = View.VISIBLE
        mapView.alpha = 1F
        mapView.clearAnimation()
        mapView.onCreate(null)
        mapView.setOnClickListener {
            onMapPressed()
        }
    }

    fun show() {
        mapView.getMapAsync { googleMap ->
            googleMap.setOnMapLoadedCallback { onMapLoadedCallback() }
            googleMap.setOnMapClickListener {
                onMapPressed()
            }
            googleMap.uiSettings.run {
                isCompassEnabled = false
                isMyLocationButtonEnabled = false
                isMapToolbarEnabled = false
                setAllGesturesEnabled(false)
            }
            // Zoom level 19 frames the home closely; both coordinates must be non-null, and
            // ShortlistCandidate checks this before calling show.
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(homeCardData.latitude!!, homeCardData.longitude!!),
                    19F
                )
            )
        }
    }
}
