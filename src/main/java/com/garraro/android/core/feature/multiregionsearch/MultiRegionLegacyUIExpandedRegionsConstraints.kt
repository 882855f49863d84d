/*
 * Places an element right of the back control and above the spacer, choosing its top and end
 * anchors by whether the region list is empty.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garraro.android.core.model.Region

class MultiRegionLegacyUIExpandedRegionsConstraints(
    private val regions: List<Region>,
    private val region: ConstrainedLayoutReference,
    private val back: ConstrainedLayoutReference,
    private val clear: ConstrainedLayoutReference,
    private val spacer: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        // An empty list anchors the top to the parent; with one or more regions it sits beneath
        // the region element instead.
        top.linkTo(if (regions.isEmpty()) parent.top else region.bottom)
        start.linkTo(back.end)
        // With no regions it runs to the parent's end; otherwise it stops at the clear control's
        // start.
        end.linkTo(if (regions.isEmpty()) parent.end else clear.start)
        bottom.linkTo(spacer.top)

        // Stretches horizontally between back and the chosen end anchor, while the height follows
        // the content.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }
}
