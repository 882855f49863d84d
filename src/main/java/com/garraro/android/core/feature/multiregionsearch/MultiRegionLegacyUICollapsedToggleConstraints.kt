/*
 * Constrains an element to the parent's top, start and bottom while ending it at the toggle's
 * start edge, so it takes the space left of the toggle.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class MultiRegionLegacyUICollapsedToggleConstraints(
    private val toggle: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(toggle.start)
        bottom.linkTo(parent.bottom)
        // The width equals the distance between the start and end anchors, so a wider toggle
        // shrinks this element.
        width = Dimension.fillToConstraints
    }
}
