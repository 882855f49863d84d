/*
 * Shows the floor-plan details screen for the given state, using previewFloorPlan as the plan,
 * empty content and no-op close, share, phone and calculator handlers.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsState

@Composable
private fun PreviewFloorPlanDetailsFullScreenContent(state: FloorPlanDetailsState) {
    FloorPlanDetailsContent(
        state = state,
        plan = previewFloorPlan,
        content = { },
        onClose = { },
        onShareClick = { },
        onPhoneClick = { },
        onCalculatorClick = { }
    )
}
