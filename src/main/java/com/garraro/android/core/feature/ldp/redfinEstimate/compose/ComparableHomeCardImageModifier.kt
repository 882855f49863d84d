/*
 * Constraint block for the card photo: it links the top, start and end to the parent with
 * spacing300 margins, so the photo sits below the top edge and between both sides.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import androidx.constraintlayout.compose.ConstrainScope
import com.garraro.android.uikit.blueprint.spacing300

internal object ComparableHomeCardImageModifier : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top, margin = spacing300)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = spacing300)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = spacing300)
    }
}
