/*
 * Pins an element to the parent's top, end and bottom; with no width set it keeps its own size and
 * hugs the end edge.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.constraintlayout.compose.ConstrainScope

object MultiRegionLegacyUICollapsedTopEndBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
