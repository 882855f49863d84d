package com.garraro.android.core.view

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Layout block passed to `layout(width, height, placementBlock)` that defers to the
 * ConstraintLayout [Measurer] to position the measured children.
 */
class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Relies on the state performMeasure left for these same measurables in the current pass.
        measurer.performLayout(scope, measurables)
    }
}
