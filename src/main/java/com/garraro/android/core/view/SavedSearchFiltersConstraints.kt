/*
 * Supplies a ConstraintLayout constraint block placing an element between the parent's start and
 * end edges, 20dp below savedSearchFilters.
 */
package com.garraro.android.core.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class SavedSearchFiltersConstraints(
    private val savedSearchFilters: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraint: ConstrainScope) =
        with(constraint) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(
                anchor = savedSearchFilters.bottom,
                margin = 20.dp,
            )
            // The -20dp margin lets the bottom edge reach 20dp past the parent's bottom.
            bottom.linkTo(
                anchor = parent.bottom,
                margin = (-20).dp,
            )
        }
}
