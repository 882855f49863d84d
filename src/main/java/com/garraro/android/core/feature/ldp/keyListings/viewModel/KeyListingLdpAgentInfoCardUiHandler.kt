/*
 * Callbacks for an agent info card's phone, AAQ, agent-name and show-more taps.
 */
package com.garraro.android.core.feature.ldp.keyListings.viewModel

interface KeyListingLdpAgentInfoCardUiHandler {
    fun onPhoneNumberClick()
    fun onAAQClick()
    fun onRDSLAgentNameClick()
    fun onShowMoreDropDownClick()
}
