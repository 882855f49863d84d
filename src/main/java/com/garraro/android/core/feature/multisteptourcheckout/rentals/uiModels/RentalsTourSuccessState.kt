/*
 * Holds what the rentals tour confirmation screen shows about the property, its manager and the
 * chosen date.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.DatePicker

/**
 * Every text field defaults to empty, while propertyTypeIndicator and datePicker stay null until
 * set.
 */
data class RentalsTourSuccessState(
    val propertyTitle: String = "",
    val propertyAddress: String = "",
    val imageUrl: String = "",
    val priceRange: String = "",
    val bedRange: String = "",
    val bathRange: String = "",
    val sqFtRange: String = "",
    val propertyTypeIndicator: PropertyTypeIndicator? = null,
    val managerPhoneNumber: String = "",
    val datePicker: DatePicker? = null
)
