/*
 * Gives each constant a start, inner and end outline shape; both constants use a plain rectangle
 * inside and name different end shapes.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

enum class OutlineShapeSet(
    val startShape: CornerBasedShape,
    val innerShape: Shape,
    val endShape: CornerBasedShape
) {
    RADIUS_100(startShape100, RectangleShape, endShape100),
    RADIUS_100_PERCENT(startShape100Pct, RectangleShape, endShape100Pct)
}
