/*
 * Builds the search box constraints. The box always starts after the back button and reaches the
 * parent's bottom, and its width fills the space left.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.garraro.android.core.model.Region

internal class SearchBoxConstraint(
    private val regions: List<Region>,
    private val region: ConstrainedLayoutReference,
    private val back: ConstrainedLayoutReference,
    private val showClearButton: Boolean,
    private val clear: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            // With no regions the box rises to the parent's top; otherwise it sits under the pill
            // strip.
            top.linkTo(if (regions.isEmpty()) parent.top else region.bottom)
            start.linkTo(back.end)
            // Without a clear button the box extends to the parent's end edge.
            end.linkTo(if (showClearButton) clear.start else parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
