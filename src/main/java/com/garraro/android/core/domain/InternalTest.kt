/*
 * Geofence kind carrying a market name, which GeofenceManager puts into the intent extras.
 */
package com.garraro.android.core.domain

data class InternalTest(val market: String) : GeofenceType()
