package com.garraro.android.core.util.extensions

import android.location.Location
import com.garraro.android.domain.model.GeoPoint

/**
 * Converts [Location] to [GeoPoint]
 */
fun Location.toGeoPoint(): GeoPoint =
    GeoPoint(latitude = latitude, longitude = longitude)

/**
 * Converts [GeoPoint] to [Location]
 *
 * The [provider] name is optional and defaults to null.
 */
fun GeoPoint.toLocation(provider: String? = null): Location =
    Location(provider).apply {
        // Only latitude and longitude are set on the new Location.
        latitude = this@toLocation.latitude
        longitude = this@toLocation.longitude
    }
