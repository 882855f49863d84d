/*
 * Object case of GeofenceType for direct-access geofences, holding no data.
 */
package com.garraro.android.core.domain

object DirectAccess : GeofenceType()
