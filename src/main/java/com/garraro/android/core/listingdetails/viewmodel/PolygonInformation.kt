package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.ui.graphics.Color

import com.google.android.gms.maps.model.LatLng

/**
 * The constructor is private, so outside code cannot call it directly.
 */
data class PolygonInformation private constructor(
    val points: List<LatLng>,
    val fillColor: Color,
    val strokeColor: Color,
    val strokeWidth: Float,
)
