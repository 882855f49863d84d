package com.garraro.feature.acai.data.model

/**
 * The point a listing's static map is centred on.
 */
data class MapCoordinates(val latitude: Double, val longitude: Double)
