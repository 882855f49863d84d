/*
 * Constraint block that pins the card's badge to the parent's top-end corner, inset by spacing400
 * from both the top and end edges.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import androidx.constraintlayout.compose.ConstrainScope
import com.garraro.android.uikit.blueprint.spacing400

internal object ComparableHomeCardIconModifier : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = spacing400)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = spacing400)
    }
}
