package com.garraro.android.core.net.retrofit

/**
 * One boundary point of a flood/risk request body, serialized by Gson as {"lat":…,"lng":…}.
 */
data class LatLngDTO(
    val lat: Double,
    val lng: Double,
)
