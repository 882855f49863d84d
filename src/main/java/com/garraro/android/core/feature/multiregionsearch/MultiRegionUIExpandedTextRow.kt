/*
 * Constraint block placing an item between the back and clear references horizontally, and between
 * the parent's top and the text input's top vertically.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class MultiRegionUIExpandedTextRow(
    private val back: ConstrainedLayoutReference,
    private val clear: ConstrainedLayoutReference,
    private val textInput: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.start.linkTo(back.end)
        p1.end.linkTo(clear.start)
        p1.bottom.linkTo(textInput.top)
        p1.width = Dimension.fillToConstraints
        // Height wraps content, so the top and bottom links center the item in that vertical gap
        // instead of stretching it.
        p1.height = Dimension.wrapContent
    }
}
