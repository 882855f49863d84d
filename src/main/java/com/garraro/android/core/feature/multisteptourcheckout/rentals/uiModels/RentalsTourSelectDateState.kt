/*
 * Holds the screen state for choosing a rentals tour type and date, kept immutable as a data
 * class.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.TourCheckoutFooter

/**
 * Defaults describe the first loading screen: isLoading is true, no tour types, no selection, and
 * the shared defaultFooter.
 */
data class RentalsTourSelectDateState(
    val tourTypeList: List<RentalsTourType> = emptyList(),
    val selectedTourType: RentalsTourType? = null,
    val datePicker: DatePicker = DatePicker(),
    val footer: TourCheckoutFooter = defaultFooter,
    val disclaimer: String = "",
    val isLoading: Boolean = true
)
