/*
 * Constraint block anchoring an item to its parent's top-end corner, leaving start and bottom
 * free.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.constraintlayout.compose.ConstrainScope

private object MultiRegionUIExpandedTopEnd : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.end.linkTo(p1.parent.end)
    }
}
