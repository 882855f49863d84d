/*
 * Constraint block for an item placed right of the back reference and above the spacer, filling
 * the width between its links. Its top and end anchors are chosen from whether the held region
 * list is empty, checked on each invocation.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garraro.android.core.model.Region

private class MultiRegionUIExpandedRegionsLayout(
    private val regions: List<Region>,
    private val region: ConstrainedLayoutReference,
    private val back: ConstrainedLayoutReference,
    private val clear: ConstrainedLayoutReference,
    private val spacer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // With no regions it starts at the parent's top; otherwise it sits just below the region
        // reference.
        p1.top.linkTo(if (regions.isEmpty()) p1.parent.top else region.bottom)
        p1.start.linkTo(back.end)
        // With no regions it reaches the parent's end; otherwise it stops at the clear reference's
        // start.
        p1.end.linkTo(if (regions.isEmpty()) p1.parent.end else clear.start)
        p1.bottom.linkTo(spacer.top)
        p1.width = Dimension.fillToConstraints
        p1.height = Dimension.wrapContent
    }
}
