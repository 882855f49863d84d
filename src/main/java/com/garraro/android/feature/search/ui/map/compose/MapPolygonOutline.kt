/*
 * Fixed stroke widths and colors for map polygons: a wider white highlight stroke and a thinner
 * gray outline stroke.
 */
package com.garraro.android.feature.search.ui.map.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Center for interactive map polygon styling
 */
object MapPolygonOutline {
    val highlightWidthDp = 5.dp

    val highlightColor = Color(0xFFFFFFFF)

    val outlineWidthDp = 2.5.dp

    val outlineColor = Color(0xFF676767)
}
