package com.garraro.android.listingdetails.viewmodel

/**
 * Handles user interactions in about this property view.
 */
interface AboutThisPropertyUiHandler {
    /**
     * website is nullable, so implementations must handle a missing address.
     */
    fun launchWebView(website: String?)
    fun onPhoneNumberClick(phoneNumber: String)
    fun trackMarketingRemarksImpression()
    fun trackMarketingRemarksMoreLinkClick()
    fun onSendAMessageClick()
    fun trackOfficeHoursImpression()
}
