/*
 * Supplies the ConstraintLayout constraint block for an element placed below savedSearchFilters
 * and above buttonsRow, pinned to the parent's start edge.
 */
package com.garraro.android.core.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SavedSearchButtonsConstraints(
    private val buttonsRow: ConstrainedLayoutReference,
    private val savedSearchFilters: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) =
        with(constraint) {
            start.linkTo(parent.start)
            // The negative margin lets this bottom edge reach 20dp past buttonsRow's top instead
            // of keeping a gap.
            bottom.linkTo(
                anchor = buttonsRow.top,
                margin = (-20).dp,
            )
            top.linkTo(
                anchor = savedSearchFilters.bottom,
                margin = 20.dp,
            )
        }
}
