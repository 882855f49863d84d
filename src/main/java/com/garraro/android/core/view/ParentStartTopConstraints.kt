package com.garraro.android.core.view

import androidx.constraintlayout.compose.ConstrainScope

// Anchors the element to the parent's start and top edges.
internal object ParentStartTopConstraints :
    Function1<ConstrainScope, Unit> {
    /**
     * Being stateless, one shared instance serves every element it constrains.
     */
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
    }
}
