package com.garraro.android.core.listingdetails.viewmodel

/**
 * The state hierarchy of the fraud report item.
 */
sealed class FraudReportState : ListingDetailsItem {

    /**
     * Only Hidden counts as an empty section; Loading does not.
     */
    object Hidden: FraudReportState(), EmptySection
    object Loading : FraudReportState()
    data class Loaded(val details: FraudReportItemDetails) : FraudReportState()
}
