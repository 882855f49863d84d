/*
 * A geofence type that carries a market name.
 */
package com.garraro.android.domain

data class InternalTest(
    val market: String
) : GeofenceType()
