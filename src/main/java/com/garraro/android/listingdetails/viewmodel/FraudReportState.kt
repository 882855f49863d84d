/*
 * Listing details item states for a fraud report: loading, hidden, or loaded with its details.
 */
package com.garraro.android.listingdetails.viewmodel

sealed class FraudReportState : ListingDetailsItem {
    object Loading : FraudReportState()
    object Hidden : FraudReportState()
    data class Loaded(val details: FraudReportItemDetails) : FraudReportState()
}
