package com.garraro.android.feature.multisteptourcheckout.rentals.uiModels

import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker

/**
 * Holds the data that will be displayed in the success screen for scheduling a tour for a
 * property.
 *
 * @property propertyTitle the title of the property that the tour is being scheduled for
 * @property propertyAddress the address of the property the tour is being scheduled for
 * @property imageUrl the url that can be used to retrieve the property image
 * @property priceRange the formatted range of price listing for the property
 * @property bedRange the formatted text for the range of bedrooms for the property [eg. 1-4 Beds]
 * @property bathRange the formatted range of bathrooms for the property [eg. 1-3 Baths]
 * @property sqFtRange the formatted range of square feet for the property [eg: 300-1,000 Sq Ft]
 * @property propertyTypeIndicator the indicator for the type of the property
 * @property managerPhoneNumber the property manager phone number
 * @property datePicker the state for the date picker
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
