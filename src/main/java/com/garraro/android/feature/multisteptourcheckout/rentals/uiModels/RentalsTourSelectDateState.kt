package com.garraro.android.feature.multisteptourcheckout.rentals.uiModels

import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.feature.multisteptourcheckout.uiModels.TourCheckoutFooter

/**
 * Holds the properties that represent the UI state of the rentals tour select date screen
 *
 * @property tourTypeList the list of options that can be used to schedule a rentals tour
 * @property selectedTourType the default selected tour of available tours.
 * @property datePicker the state that holds the current UI state of the date picker
 * @property footer the state of the checkout footer
 * @property disclaimer a disclaimer string about the tours
 * @property isLoading a value indicating that the selectDate screen is in a loading state
 * @property isBlueprint true if data being displayed is a default blueprint of data.
 */
data class RentalsTourSelectDateState(
    val tourTypeList: List<RentalsTourType> = emptyList(),
    val selectedTourType: RentalsTourType? = null,
    val datePicker: DatePicker = DatePicker(),
    val footer: TourCheckoutFooter = defaultFooter,
    val disclaimer: String = "",
    val isLoading: Boolean = true,
    val isBlueprint: Boolean
)
