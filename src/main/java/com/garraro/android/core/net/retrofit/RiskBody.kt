/*
 * Groups fipsCode and apn with a lat/lng point and LatLngDTO bounds.
 */
package com.garraro.android.core.net.retrofit

data class RiskBody(
    val fipsCode: String,
    val apn: String,
    val lat: Double,
    val lng: Double,
    val bounds: List<LatLngDTO>
)
