/*
 * Declares the callbacks the tour card raises: clicks on tours, phone numbers, dates and tour
 * options, plus impression events.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.viewmodel.home.TourDatePickerUiHandler
import com.garraro.android.domain.model.tours.ExistingTour
import java.time.LocalDate

/**
 * Implementers must also provide every callback inherited from TourDatePickerUiHandler.
 */
interface StandardTourCardWrapperUiHandler : TourDatePickerUiHandler {
    fun onAddToExistingTourClicked(existingTour: ExistingTour)
    fun onPhoneNumberClicked(phoneNumber: String)
    fun onTourOptionSelected(isVideoTour: Boolean)
    fun onHomeLikelyUnderContractImpression()
    fun onTourPickerImpression()
    fun onTourAlreadyScheduledImpression()
    fun onTourDateClicked(date: LocalDate)
    fun onTourPendingImpression()
}
