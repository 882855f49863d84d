/*
 * Carries fipsCode and apn with a point's lat/lng and boundary points.
 */
package com.garraro.android.core.net.retrofit

data class FloodBody(
    val fipsCode: String,
    val apn: String,
    val lat: Double,
    val lng: Double,
    val bounds: List<LatLngDTO>
)
