/*
 * Receives block box user actions: support and email requests, email edits, and taps on agents,
 * phone numbers and links.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface BlockBoxUiHandler {
    fun onContactSupportClicked()

    fun onBecomePartnerAgentClicked()

    fun onContactEmailCtaClicked()

    fun onEmailAddressChanged(email: String)

    fun onAgentNameClicked(agentUrl: String)

    fun onPhoneNumberClicked(phoneNumber: String)

    fun onSeeRedfinAgentsClicked()

    fun onForeclosureLearnMoreClicked()
}
