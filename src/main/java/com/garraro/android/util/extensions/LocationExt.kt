/*
 * Converts between the platform Location and the domain GeoPoint, copying only latitude and
 * longitude; other Location fields keep their defaults.
 */
package com.garraro.android.util.extensions

import android.location.Location

import com.garraro.android.domain.model.GeoPoint

fun Location.toGeoPoint(): GeoPoint {
    return GeoPoint(latitude = latitude, longitude = longitude)
}

fun GeoPoint.toLocation(provider: String? = null): Location {
    return Location(provider).apply {
        latitude = this@toLocation.latitude
        longitude = this@toLocation.longitude
    }
}
