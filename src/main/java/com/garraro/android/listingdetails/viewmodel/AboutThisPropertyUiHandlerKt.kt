/*
 * Supplies one shared AboutThisPropertyUiHandler whose six overrides all have empty bodies, so
 * clicks and tracking calls do nothing; it fits callers that need a handler but no reaction.
 */
@file:JvmName("AboutThisPropertyUiHandlerKt")

package com.garraro.android.listingdetails.viewmodel

val trivialAboutThisPropertyUiHandler = object : AboutThisPropertyUiHandler {
    override fun launchWebView(website: String?) {}
    override fun onPhoneNumberClick(phoneNumber: String) {}
    override fun trackMarketingRemarksImpression() {}
    override fun trackMarketingRemarksMoreLinkClick() {}
    override fun onSendAMessageClick() {}
    override fun trackOfficeHoursImpression() {}
}
