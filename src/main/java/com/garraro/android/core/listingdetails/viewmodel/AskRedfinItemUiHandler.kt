/*
 * Callbacks for this section's user actions: asking, tapping an agent phone number and playing
 * video.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface AskRedfinItemUiHandler {
    fun onAskRedfin(message: String? = null)
    fun onAgentPhoneNumberClicked(phoneNumber: String?)
    fun onVideoPlayed()
}
