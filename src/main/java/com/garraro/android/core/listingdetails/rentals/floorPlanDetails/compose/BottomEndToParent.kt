package com.garraro.android.core.listingdetails.rentals.floorPlanDetails.compose

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Aligns the bottom and end of the constrained element to the bottom and end of its parent, respectively.
 */
private object BottomEndToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Top and start stay unlinked, so the element sits in the parent's bottom-end corner.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
