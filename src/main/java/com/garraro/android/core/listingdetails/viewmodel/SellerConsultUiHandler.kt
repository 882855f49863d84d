/*
 * Callbacks the seller-consult section raises for impressions, disclaimer taps and button taps.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface SellerConsultUiHandler {

    fun onSectionImpression()
    fun onDisclaimerClicked()
    fun onSellerConsultButtonClicked()
}
