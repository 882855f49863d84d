/*
 * Models the floor plans section of listing details as one of three states: still loading, loaded
 * with grouped plan data, or hidden. A UI reading it switches on the state, and only Loaded
 * carries data.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.RentalFeesCta
import redfin.search.protos.FloorPlans

sealed class FloorPlansState : ListingDetailsItem {
    data object Loading : FloorPlansState()

    /**
     * Holds the plans split into studio, one-, two- and three-bedroom lists, each paired with a
     * separate matches list, plus the raw proto, current selection and flags. expandedSections
     * defaults to empty and both boolean flags default to false, so every other field must be
     * passed.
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
        val matchesStudios: List<FloorPlan>,
        val matchesOneBeds: List<FloorPlan>,
        val matchesTwoBeds: List<FloorPlan>,
        val matchesThreeBeds: List<FloorPlan>,
        val isCommercialPaid: Boolean,
        val expandedSections: Map<String, Boolean> = emptyMap(),
        val isRentalFeesFeatureOn: Boolean = false,
        val rentalFeesCta: RentalFeesCta,
        val isInTotalPriceState: Boolean = false
    ) : FloorPlansState()

    /**
     * Unlike the other two states, this one also implements EmptySection.
     */
    object HideFloorPlans : FloorPlansState(), EmptySection
}
