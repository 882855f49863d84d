/*
 * Events a tour date picker can emit: None, one object per button, and a tour request that carries
 * the chosen date data.
 */
package com.garraro.android.viewmodel.home

import com.garraro.android.domain.model.tours.DatePickerData
import com.garraro.android.model.InquirySource

sealed class TourDatePickerEvent {
    object None: TourDatePickerEvent()

    object OnAAQClicked : TourDatePickerEvent()

    object OnLearnMoreClicked : TourDatePickerEvent()

    object OnContactPhoneNumberClicked : TourDatePickerEvent()

    object OnStartAnOfferClicked : TourDatePickerEvent()

    /**
     * inquirySource falls back to UNDER_CONTRACT_TOUR_PICKER when the caller passes none.
     */
    data class OnRequestATourClicked(
        val datePickerData: DatePickerData,
        val inquirySource: InquirySource = InquirySource.UNDER_CONTRACT_TOUR_PICKER
    ) : TourDatePickerEvent()
}
