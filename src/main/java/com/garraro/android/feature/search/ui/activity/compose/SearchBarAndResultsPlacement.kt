/*
 * Returns a placement lambda that, run inside a placement scope, has the measurer place the given
 * measurables where its constraints put them.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal fun SearchBarAndResultsPlacement(
    measurer: Measurer,
    measurables: List<Measurable>,
    ) : Placeable.PlacementScope.() -> Unit {
    return {
        with(measurer) {
            performLayout(measurables)
        }
    }
}
