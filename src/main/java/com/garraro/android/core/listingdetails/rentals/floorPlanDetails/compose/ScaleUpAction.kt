package com.garraro.android.core.listingdetails.rentals.floorPlanDetails.compose

import androidx.compose.runtime.MutableFloatState
import kotlin.math.min

/**
 * Increases the scale of the passed in MutableFloatState.
 *
 * @property scale The MutableFloatState to increase.
 * @property maxScale The maximum scale this MutableFloatState can increase to.
 */
private class ScaleUpAction(private val scale: MutableFloatState, private val maxScale: Float) : () -> Unit {
    /**
     * From 1.0 with maxScale 2.0, calls give 1.25, 1.5625, 1.953125, then 2.0 and stay there.
     */
    override fun invoke() {
        // Scale up by a factor of 1.25, capped at maxScale.
        scale.floatValue = min(scale.floatValue * 1.25f, maxScale)
    }
}
