/*
 * Pins the back button to the container's top-start corner; the object is a reusable block passed
 * to constrainAs.
 */
package com.garraro.android.feature.search.ui.multiRegion.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object BackButtonConstraint : (ConstrainScope) -> Unit {

    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
