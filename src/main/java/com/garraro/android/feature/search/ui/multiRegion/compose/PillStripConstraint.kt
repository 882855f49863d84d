/*
 * Puts the region pill strip at the top, between the back button and the clear button and above
 * the text input.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class PillStripConstraint(
    private val back: ConstrainedLayoutReference,
    private val clear: ConstrainedLayoutReference,
    private val textInput: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top)
            start.linkTo(back.end)
            end.linkTo(clear.start)
            bottom.linkTo(textInput.top)
            // The width stretches across the span between the back and clear buttons, while the
            // height follows the pills' content.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
