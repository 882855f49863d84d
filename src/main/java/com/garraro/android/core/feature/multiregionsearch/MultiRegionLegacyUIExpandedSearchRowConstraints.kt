/*
 * Places a row at the parent's top between the back and clear controls and directly above the text
 * input, filling that horizontal gap.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class MultiRegionLegacyUIExpandedSearchRowConstraints(
    private val back: ConstrainedLayoutReference,
    private val clear: ConstrainedLayoutReference,
    private val textInput: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(parent.top)
        start.linkTo(back.end)
        end.linkTo(clear.start)
        // Linking the bottom to the input's top keeps the row above the input rather than
        // overlapping it.
        bottom.linkTo(textInput.top)

        // Width spans back to clear, and the height fits the content.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }
}
