/*
 * Groups the rental id, the building name and the prebuilt fraud report email fields.
 */
package com.garraro.android.listingdetails.viewmodel

data class FraudReportItemDetails(
    val rentalId: String,
    val buildingName: String,
    val email: String,
    val subject: String,
    val message: String,
)
