/*
 * Constraint block that pins the sold-date label to the parent's top-start corner, inset by
 * spacing400 from the top and start, mirroring the badge's top-end placement.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import androidx.constraintlayout.compose.ConstrainScope
import com.garraro.android.uikit.blueprint.spacing400

internal object ComparableHomeCardSoldDateTextModifier : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = spacing400)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = spacing400)
    }
}
