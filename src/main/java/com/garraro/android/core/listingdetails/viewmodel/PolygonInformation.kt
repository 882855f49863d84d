package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.ui.graphics.Color

import com.google.android.gms.maps.model.LatLng

/**
 * Built by the minimap view model and the previews.
 */
data class PolygonInformation(
    val points: List<LatLng>,
    val fillColor: Color,
    val strokeColor: Color,
    val strokeWidth: Float,
)
