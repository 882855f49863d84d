/*
 * Wraps one GeofenceAirTableInfo, which Gson keys by the property name, fields.
 */
package com.garraro.android.core.net.retrofit

import java.io.Serializable

data class GeofenceAirTableRecord(val fields : GeofenceAirTableInfo) : Serializable
