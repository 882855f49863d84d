/*
 * Constraint block stretching an item from the parent's start to the start of the given toggle
 * reference, spanning the parent's full height.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class MultiRegionUICollapsedToggleConstraints(
    private val toggle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.start.linkTo(p1.parent.start)
        p1.end.linkTo(toggle.start)
        p1.bottom.linkTo(p1.parent.bottom)
        // fillToConstraints sets the width to the gap between parent start and toggle start rather
        // than the content's width.
        p1.width = Dimension.fillToConstraints
    }
}
