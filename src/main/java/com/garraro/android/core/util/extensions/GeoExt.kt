/*
 * Converts a GeoPoint to a Maps LatLng and rounds its coordinates into a new point.
 */
package com.garraro.android.core.util.extensions

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.domain.model.GeoPoint

val GeoPoint.latLng
    get() = LatLng(latitude, longitude)

/**
 * Builds a new point, leaving the receiver unchanged.
 */
fun GeoPoint.roundToDecimalPlace(decimalPlaces: Int): GeoPoint {
    return GeoPoint(
        latitude.roundTo(decimalPlaces),
        longitude.roundTo(decimalPlaces)
    )
}
