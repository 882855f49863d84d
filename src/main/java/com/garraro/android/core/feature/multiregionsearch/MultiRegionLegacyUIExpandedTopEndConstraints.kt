/*
 * Pins an element to the parent's top-end corner; its size stays its own because no dimensions are
 * set.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.constraintlayout.compose.ConstrainScope

object MultiRegionLegacyUIExpandedTopEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
    }
}
