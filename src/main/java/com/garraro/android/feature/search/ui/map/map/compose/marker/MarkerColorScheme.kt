/*
 * Light-theme marker colors for each listing category, each giving fill, stroke, optional dot
 * stroke and text, with text defaulting to colorGray0. The brokerage, sold and rental viewed
 * variants are built by compositing white40Alpha over the base entry's fill and stroke, giving a
 * paler tint of the same hue. The early-access viewed variant is set to fixed gray colors instead.
 * These variants read the earlier entries, which works because enum entries are constructed in
 * declaration order.
 */
package com.garraro.android.feature.search.ui.map.map.compose.marker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

import com.garraro.android.uikit.blueprint.colorBlue700
import com.garraro.android.uikit.blueprint.colorBlue800
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorGray1000
import com.garraro.android.uikit.blueprint.colorGray700
import com.garraro.android.uikit.blueprint.colorGray800
import com.garraro.android.uikit.blueprint.colorGray900
import com.garraro.android.uikit.blueprint.colorGreen700
import com.garraro.android.uikit.blueprint.colorGreen800
import com.garraro.android.uikit.blueprint.colorPink700
import com.garraro.android.uikit.blueprint.colorPink800
import com.garraro.android.uikit.blueprint.colorRed500

/**
 * Designates a color scheme for elements of a Marker.  Different community and data types
 * will have different color schemes.
 */
internal enum class MarkerColorScheme(
    val fill: Color,
    val stroke: Color,
    val dotStroke: Color? = null,
    val text: Color = colorGray0
) {
    /**
     * Fill and stroke are the same red, and dotStroke stays null.
     */
    SELECTED(colorRed500, colorRed500),
    XOUT(colorGray700, colorGray800),
    BROKERAGE(
        colorGreen700,
        colorGreen800,
        colorGray0
    ),
    SOLD(
        colorBlue700,
        colorBlue800,
        colorGray0
    ),
    RENTAL(
        colorPink700,
        colorPink800,
        colorGray0
    ),
    EARLY_ACCESS(colorGray900, colorGray1000, colorGray0),
    /**
     * Only fill and stroke are lightened; the dot stroke is copied from the base entry unchanged.
     */
    BROKERAGE_VIEWED(
        white40Alpha.compositeOver(BROKERAGE.fill),
        white40Alpha.compositeOver(BROKERAGE.stroke),
        BROKERAGE.dotStroke
    ),
    SOLD_VIEWED(
        white40Alpha.compositeOver(SOLD.fill),
        white40Alpha.compositeOver(SOLD.stroke),
        SOLD.dotStroke
    ),
    RENTAL_VIEWED(
        white40Alpha.compositeOver(RENTAL.fill),
        white40Alpha.compositeOver(RENTAL.stroke),
        RENTAL.dotStroke
    ),
    EARLY_ACCESS_VIEWED(colorGray700, colorGray800, colorGray0),
    /**
     * Reuses the XOUT colors and leaves dotStroke null.
     */
    UNKNOWN(XOUT.fill, XOUT.stroke)
}
