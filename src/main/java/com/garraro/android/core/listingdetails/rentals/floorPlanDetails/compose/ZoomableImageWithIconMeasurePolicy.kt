/*
 * Measures and places the children of a constraint layout through the shared Measurer.
 * performMeasure solves constraintSet against the incoming constraints, the layout takes the
 * resulting size, and performLayout places the measurables.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.garraro.android.core.listingdetails.rentals.floorPlanDetails.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

private class ZoomableImageWithIconMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<*>
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Reads the state written by ZoomableImageWithIconConstraintLayout, so measure observes
        // it.
        contentTracker.value
        with(measurer) {
            val layoutSize = performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
            // Read only so that measure observes this state; the value itself is unused.
            remeasureRequesterState.value
            return layout(layoutSize.width, layoutSize.height) {
                with(measurer) {
                    performLayout(measurables)
                }
            }
        }
    }
}
