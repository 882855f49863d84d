/*
 * Wraps a placement step that passes the measurables to the Measurer's performLayout. Each child
 * is placed where the constraint solver computed.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class ExpandedMeasurePlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(p1: Placeable.PlacementScope) {
        with(measurer) { p1.performLayout(measurables) }
    }
}
