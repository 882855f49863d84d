package com.garraro.android.core.feature.sellerConsultationFlow.tracking

/**
 * Represents the subset of property data required by the Seller Consultation Flow.
 *
 * @property address The street address of the property.
 * @property zipOrPostalCode The zipcode/postalCode of the property.
 * @property propertyId The ID of the property.
 */
data class PropertyData(
    val address: String,
    val zipOrPostalCode: String,
    val propertyId: Long?
)
