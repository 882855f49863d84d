/*
 * Lists the tour date picker interactions that TourDatePickerViewModel posts as events; None is
 * the initial value, and only a tour request carries data, with its inquiry source defaulting to
 * the under-contract picker.
 */
package com.garraro.android.core.viewmodel.home

import com.garraro.android.core.model.InquirySource
import com.garraro.android.domain.model.tours.DatePickerData

/**
 * Sealed class to indicate user interaction events with the tour date picker
 */
sealed class TourDatePickerEvent {

    data class OnRequestATourClicked(
        val datePickerData: DatePickerData,
        val inquirySource: InquirySource = InquirySource.UNDER_CONTRACT_TOUR_PICKER,
    ) : TourDatePickerEvent()

    data object OnStartAnOfferClicked : TourDatePickerEvent()

    data object OnContactPhoneNumberClicked : TourDatePickerEvent()

    data object OnLearnMoreClicked : TourDatePickerEvent()

    data object OnAAQClicked : TourDatePickerEvent()

    data object None : TourDatePickerEvent()
}
