/*
 * Dark-theme counterpart of MarkerColorScheme with the same entry names and fields, so callers can
 * pick one scheme or the other by entry name. Base colors use lower-numbered shades than the light
 * scheme. The brokerage, sold and rental viewed variants blend white40AlphaDark, which has 0.6
 * alpha, over the base fill and stroke. That gives a stronger wash than the light scheme's 0.4. As
 * in the light scheme, the viewed entries depend on the base entries being declared above them.
 */
package com.garraro.android.feature.search.ui.map.map.compose.marker

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

import com.garraro.android.uikit.blueprint.colorBlue500
import com.garraro.android.uikit.blueprint.colorBlue600
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorGray100
import com.garraro.android.uikit.blueprint.colorGray1000
import com.garraro.android.uikit.blueprint.colorGray300
import com.garraro.android.uikit.blueprint.colorGray400
import com.garraro.android.uikit.blueprint.colorGray500
import com.garraro.android.uikit.blueprint.colorGray600
import com.garraro.android.uikit.blueprint.colorGreen500
import com.garraro.android.uikit.blueprint.colorGreen600
import com.garraro.android.uikit.blueprint.colorPink500
import com.garraro.android.uikit.blueprint.colorPink600
import com.garraro.android.uikit.blueprint.colorRed500
import com.garraro.android.uikit.blueprint.colorRed600

/**
 * Designates a color scheme for elements of a Marker.  Different community and data types
 * will have different color schemes.
 */
internal enum class MarkerColorSchemeDark(
    val fill: Color,
    val stroke: Color,
    val dotStroke: Color? = null,
    val text: Color = colorGray0
) {
    /**
     * Unlike the light scheme, the stroke here is a different shade from the fill.
     */
    SELECTED(colorRed500, colorRed600),
    XOUT(colorGray500, colorGray600),
    BROKERAGE(
        colorGreen500,
        colorGreen600,
        colorGray0
    ),
    SOLD(
        colorBlue500,
        colorBlue600,
        colorGray0
    ),
    RENTAL(
        colorPink500,
        colorPink600,
        colorGray0
    ),
    /**
     * The fourth argument sets text to colorGray1000 instead of the default colorGray0. This
     * differs from the light scheme's early-access entry.
     */
    EARLY_ACCESS(colorGray100, colorGray300, colorGray0, colorGray1000),
    BROKERAGE_VIEWED(
        white40AlphaDark.compositeOver(BROKERAGE.fill),
        white40AlphaDark.compositeOver(BROKERAGE.stroke),
        BROKERAGE.dotStroke
    ),
    SOLD_VIEWED(
        white40AlphaDark.compositeOver(SOLD.fill),
        white40AlphaDark.compositeOver(SOLD.stroke),
        SOLD.dotStroke
    ),
    RENTAL_VIEWED(
        white40AlphaDark.compositeOver(RENTAL.fill),
        white40AlphaDark.compositeOver(RENTAL.stroke),
        RENTAL.dotStroke
    ),
    /**
     * Also overrides text with colorGray1000, matching EARLY_ACCESS.
     */
    EARLY_ACCESS_VIEWED(colorGray400, colorGray500, colorGray0, colorGray1000),
    /**
     * Copies the XOUT colors, so it changes whenever XOUT does.
     */
    UNKNOWN(XOUT.fill, XOUT.stroke)
}
