/*
 * Renders the large floor plan image card for the given floor plan, passing an empty unit list and
 * an image click handler that does nothing.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.runtime.Composable
import com.garraro.android.core.listingdetails.viewmodel.Apartment
import com.garraro.android.core.listingdetails.viewmodel.FloorPlan

@Composable
internal fun FloorPlanPreviewContent(sampleFloorPlan: FloorPlan) {
    FloorPlanLargeImageCardUI(
        floorPlan = sampleFloorPlan,
        units = emptyList<Apartment>(),
        onFloorPlanImageClicked = {},
    )
}
