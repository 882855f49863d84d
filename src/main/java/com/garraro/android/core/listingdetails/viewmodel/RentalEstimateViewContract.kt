/*
 * Callbacks for when the rental-estimate section is displayed and when learn-more is clicked.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface RentalEstimateViewContract {
    fun onRentalEstimateSectionDisplayed()
    fun learnMoreClick()
}
