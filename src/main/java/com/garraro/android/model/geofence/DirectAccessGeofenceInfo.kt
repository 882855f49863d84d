/*
 * Holds the settings for one direct-access geofence, with defaults for radius, expiration and
 * geofence type.
 */
package com.garraro.android.model.geofence

import com.garraro.android.domain.DirectAccess
import com.garraro.android.domain.GeofenceType
import java.util.concurrent.TimeUnit

private const val DEFAULT_EXPIRATION_HOURS = 12L

/**
 * Used as the default radius for each new geofence unless the caller passes another.
 */
const val DIRECT_ACCESS_GEOFENCE_MINIMUM_RADIUS = 100F

/**
 * With the defaults, the expiration is 12 hours, converted to 43,200,000 milliseconds.
 */
data class DirectAccessGeofenceInfo(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val loginId: Long,
    val listingId: Long,
    val radiusInMeters: Float = DIRECT_ACCESS_GEOFENCE_MINIMUM_RADIUS,
    val expirationTimeInMillis: Long = TimeUnit.MILLISECONDS.convert(
        DEFAULT_EXPIRATION_HOURS, TimeUnit.HOURS
    ),
    val geofenceType: GeofenceType = DirectAccess,
    val tourId: Long? = null
)
