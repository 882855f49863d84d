package com.garraro.android.listingdetails.viewmodel

import redfin.search.protos.FloorPlans

/**
 * [ListingDetailsItem] that encapsulates the floor plans on a Listing details page.
 */
sealed class FloorPlansState : ListingDetailsItem {
    /**
     * Represents an empty state of the floor plans section. These items are not displayable to
     * users.
     */
    object HideFloorPlans : FloorPlansState(),
        EmptySection

    /**
     * Represents the loading state of the floor plans section where the content is not yet
     * available.
     */
    object Loading : FloorPlansState()

    /**
     * Represents the fully loaded state of the floor plans section with all the content available.
     */
    data class Loaded(
        val items: List<FloorPlanItem>,
        val dropdownState: FloorPlanDropdownState,
        val floorPlans: FloorPlans?,
        val selectedFloorPlan: FloorPlan?,
        val studiosList: List<FloorPlan>,
        val oneBedList: List<FloorPlan>,
        val twoBedList: List<FloorPlan>,
        val threeBedList: List<FloorPlan>,
        val isCommercialPaid: Boolean
    ) :
        FloorPlansState()
}
