/*
 * Constraint block pinning an item to its parent's top, end and bottom; start stays free, so it
 * hugs the end edge.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.constraintlayout.compose.ConstrainScope

private object MultiRegionUICollapsedEdges : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.end.linkTo(p1.parent.end)
        p1.bottom.linkTo(p1.parent.bottom)
    }
}
