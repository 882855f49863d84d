/*
 * Measures the card by passing the incoming constraints and children to ConstraintLayout's
 * Measurer, then lays them out at the size it reports. Reading contentTracker and
 * remeasureRequesterState inside measure subscribes this pass to both states. A write from the
 * content's invoke or a flip from ConstraintLayoutRemeasure therefore schedules a new measure.
 * Placement is deferred to ConstraintLayoutPlacement with the same measurables.
 */
package com.garraro.android.core.view

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

/**
 * Custom [MeasurePolicy] for the card layout. Reads [contentTracker] and
 * [remeasureRequesterState] so that changes to either trigger a new measure pass,
 * and forwards measuring to ConstraintLayout's [Measurer].
 */
class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The value is discarded. Only the read matters, because it registers a dependency on the
        // content's writes.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints = constraints,
            layoutDirection = layoutDirection,
            constraintSet = constraintSet,
            measurables = measurables,
            optimizationLevel = optimizationLevel
        )
        // This read, like the one above, exists so that flipping the flag forces measure to run
        // again.
        remeasureRequesterState.value
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = ConstraintLayoutPlacement(measurer, measurables)
        )
    }
}
