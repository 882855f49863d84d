/*
 * Models the open house section of listing details as one of three states: loaded data, hidden, or
 * still loading.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.OpenHouseDisplay
import com.garraro.android.core.model.openhouses.OpenHouseListItem
import com.garraro.android.domain.model.tours.DatePickerData
import java.time.ZoneId
import java.util.Date

sealed class OpenHouseState : ListingDetailsItem {
    /**
     * Holds everything the loaded section shows; the open house lists and date picker data may be
     * null, while the start, end and time zone are required.
     */
    data class Loaded(
        val listingId: Long,
        val numHouses: Int,
        val openHouses: List<OpenHouseDisplay>?,
        val openHouseListItems: List<OpenHouseListItem>?,
        val shouldShowOpenHouseTourCTA: Boolean,
        val datePickerData: DatePickerData?,
        val startTime: Date,
        val endTime: Date,
        val timeZone: ZoneId,
        val hasOpenHouseToday: Boolean,
        val isVideoTour: Boolean,
        val isInPersonTourDisabled: Boolean
    ) : OpenHouseState()

    /**
     * Hidden is the only state here also marked as an EmptySection.
     */
    object Hidden : OpenHouseState(), EmptySection
    /**
     * As a data object, Loading gets a readable generated toString.
     */
    data object Loading : OpenHouseState()
}
