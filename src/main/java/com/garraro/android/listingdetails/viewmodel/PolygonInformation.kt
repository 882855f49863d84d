/*
 * Bundles one map polygon's LatLng points with its Compose fill color, stroke color and stroke
 * width.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng

data class PolygonInformation(
    val points: List<LatLng>,
    val fillColor: Color,
    val strokeColor: Color,
    val strokeWidth: Float,
)
