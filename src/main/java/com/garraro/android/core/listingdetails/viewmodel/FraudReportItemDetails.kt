/*
 * Plain values that identify a rental and carry a fraud report's text.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class FraudReportItemDetails(
    val rentalId: String,
    val buildingName: String,
    val email: String,
    val subject: String,
    val message: String
)
