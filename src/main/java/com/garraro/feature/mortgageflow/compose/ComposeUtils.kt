/*
 * Converts a pixel count to a Float dp value using the composition's current density.
 */
package com.garraro.feature.mortgageflow.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

@Composable
fun Int.toDp(): Float = with(LocalDensity.current) {
    // Inside the Density scope this resolves to Density's Int.toDp, not to this function, so it
    // does not recurse.
    toDp().value
}
