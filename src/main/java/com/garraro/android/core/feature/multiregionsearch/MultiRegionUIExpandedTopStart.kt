/*
 * Constraint block anchoring an item to its parent's top-start corner, leaving end and bottom
 * unconstrained.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.constraintlayout.compose.ConstrainScope

private object MultiRegionUIExpandedTopStart : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.start.linkTo(p1.parent.start)
    }
}
