package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.ui.graphics.drawscope.DrawScope

import com.garraro.android.uikit.blueprint.colorIconAccent

// Fills the largest circle that fits the drawing area with the accent colour.
internal object ConfirmationProgressCircle : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // For a 24 by 24 area the radius is 12, centred on the area's centre by default.
        drawScope.drawCircle(
            color = colorIconAccent,
            radius = drawScope.size.minDimension / 2,
        )
    }
}
