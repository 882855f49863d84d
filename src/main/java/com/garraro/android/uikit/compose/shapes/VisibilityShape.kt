package com.garraro.android.uikit.compose.shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * The VisibilityShape builds a rectangular shape covering the left part
 * of the available size. The right side of the shape is indicated by
 * the "visibilityPercent" param as a fraction of the width.
 */
class VisibilityShape(
    private val visibilityPercent: Float,
) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        return Outline.Generic(getPath(size))
    }

    @Suppress("MagicNumber")
    private fun getPath(size: Size): Path {
        return Path().apply {
            // A new Path starts at the origin, so the first lineTo draws the top edge from (0, 0).
            reset()

            // Width 200 with 0.25 gives right = 50. The value is not clamped, so a value above 1
            // reaches past the width.
            val right = size.width * visibilityPercent

            lineTo(right, 0f)
            lineTo(right, size.height)
            lineTo(0f, size.height)
            lineTo(0f, 0f)

            close()
        }
    }
}
