package com.garraro.android.core.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Anchors the element to the parent's start, 10dp below the saved search type.
internal class BelowSavedSearchTypeConstraints(
    private val savedSearchType: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    /**
     * savedSearchType must come from the same ConstraintLayout as the constrained element, or the
     * link cannot resolve.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            top.linkTo(savedSearchType.bottom, margin = 10.dp)
        }
    }
}
