/*
 * Callbacks the section's UI fires for impressions, clicks and web links.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface AboutThisPropertyUiHandler {
    fun trackOfficeHoursImpression()
    fun trackMarketingRemarksImpression()
    fun trackMarketingRemarksMoreLinkClick()
    fun onSendAMessageClick()
    fun onPhoneNumberClick(phoneNumber: String)
    fun launchWebView(website: String?)
}
