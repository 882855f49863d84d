/*
 * Places a measured layout by running the measurer's performLayout on the stored measurables
 * inside the given placement scope.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.garraro.android.core.listingdetails.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class PromotionItemLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is a member extension of Measurer, so it is reachable only within
        // with(measurer).
        with(measurer) {
            scope.performLayout(measurables)
        }
    }
}
