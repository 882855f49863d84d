/*
 * An immutable value holder grouping the tour-scheduling data for a cart, with the suggested
 * duration counted in minutes and times tied to the cart's time-zone id.
 */
package com.garraro.android.core.net.retrofit.tour

import com.garraro.android.domain.model.tours.ExistingTour
import com.garraro.android.domain.model.tours.TourDay

data class TourAvailabilityDTO(
    val tourDay: List<TourDay>,
    val displayableTourMarketHours: String,
    val suggestedTourDurationInMins: Int,
    val existingTours: List<ExistingTour>,
    val firstTimeTourerWithUnconfirmedTour: Boolean,
    val timeZoneStringIdOfCart: String
)
