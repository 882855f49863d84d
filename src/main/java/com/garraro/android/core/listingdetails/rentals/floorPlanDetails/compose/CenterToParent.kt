package com.garraro.android.core.listingdetails.rentals.floorPlanDetails.compose

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Centers the constrained element horizontally and vertically in its parent.
 */
private object CenterToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // centerTo links start/end and top/bottom to the parent, centering on both axes.
        constrainAs.centerTo(constrainAs.parent)
    }
}
