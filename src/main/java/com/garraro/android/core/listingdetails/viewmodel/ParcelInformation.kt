/*
 * Pairs a parcel's polygon list with a LatLngBounds for map display.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.google.android.gms.maps.model.LatLngBounds

data class ParcelInformation(
    val polygons: List<PolygonInformation>,
    val bounds: LatLngBounds
)
