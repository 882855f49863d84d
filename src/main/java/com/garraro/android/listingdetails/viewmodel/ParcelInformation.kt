/*
 * Holds the parcel polygons together with a Google Maps LatLngBounds value.
 */
package com.garraro.android.listingdetails.viewmodel

import com.google.android.gms.maps.model.LatLngBounds

data class ParcelInformation(
    val polygons: List<PolygonInformation>,
    val bounds: LatLngBounds
)
