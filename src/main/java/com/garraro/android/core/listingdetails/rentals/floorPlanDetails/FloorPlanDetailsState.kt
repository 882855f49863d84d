/*
 * Immutable snapshot of everything the floor plan details screen renders: floor plan, property
 * contact details, total-price flags and the optional rental fees call to action, all defaulting
 * to empty or false.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails

import com.garraro.android.core.listingdetails.viewmodel.FloorPlan
import com.garraro.android.core.model.RentalFeesCta

data class FloorPlanDetailsState(
    val floorPlan: FloorPlan? = null,
    val propertyName: String? = null,
    val phoneNumber: String? = null,
    val schedule: String? = null,
    val formattedPhoneNumberString: String? = null,
    val isRentalFeesFeatureOn: Boolean = false,
    val isTotalPrice: Boolean = false,
    val isInTotalPriceState: Boolean = false,
    val rentalFeesCta: RentalFeesCta? = null,
)
