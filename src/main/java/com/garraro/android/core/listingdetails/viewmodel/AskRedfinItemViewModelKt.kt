/*
 * Provides a no-op AskRedfinItemUiHandler whose three callbacks ignore their arguments and do
 * nothing.
 */
@file:JvmName("AskRedfinItemViewModelKt")

package com.garraro.android.core.listingdetails.viewmodel

val trivialAskRedfinItemUiHandler = object : AskRedfinItemUiHandler {
    override fun onAgentPhoneNumberClicked(phoneNumber: String?) {
    }

    override fun onAskRedfin(message: String?) {
    }

    override fun onVideoPlayed() {
    }
}
