/*
 * Background drawer for the sold-date label: it fills the whole draw area with a colorBlue700
 * rounded rectangle whose 16.dp corner radius is converted to pixels with the DrawScope's own
 * density.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.colorBlue700

internal object ComparableHomeCardSoldDateTextDraw : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        drawBehind.drawRoundRect(
            color = colorBlue700,
            cornerRadius = CornerRadius(x = drawBehind.run { 16.dp.toPx() }, y = drawBehind.run { 16.dp.toPx() })
        )
    }
}
