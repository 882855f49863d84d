/*
 * Provides a handler whose every callback has an empty body. It fits wherever an
 * AboutThisPropertyUiHandler is required but the section's events should be ignored.
 */
@file:JvmName("AboutThisPropertyUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

val trivialAboutThisPropertyUiHandler = object : AboutThisPropertyUiHandler {
    override fun trackOfficeHoursImpression() {}
    override fun trackMarketingRemarksImpression() {}
    override fun trackMarketingRemarksMoreLinkClick() {}
    override fun onSendAMessageClick() {}
    override fun onPhoneNumberClick(phoneNumber: String) {}
    override fun launchWebView(website: String?) {}
}
