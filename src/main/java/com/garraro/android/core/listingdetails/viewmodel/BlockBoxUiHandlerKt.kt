/*
 * Provides one shared BlockBoxUiHandler whose every callback does nothing and returns Unit.
 */
@file:JvmName("BlockBoxUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

/**
 * A single object instance, so all callers share one handler and it keeps no state between calls.
 */
val trivialBlockBoxUiHandler =
    object : BlockBoxUiHandler {
        override fun onContactSupportClicked() = Unit

        override fun onBecomePartnerAgentClicked() = Unit

        override fun onContactEmailCtaClicked() = Unit

        override fun onEmailAddressChanged(email: String) = Unit

        override fun onAgentNameClicked(agentUrl: String) = Unit

        override fun onPhoneNumberClicked(phoneNumber: String) = Unit

        override fun onSeeRedfinAgentsClicked() = Unit

        override fun onForeclosureLearnMoreClicked() = Unit
    }
