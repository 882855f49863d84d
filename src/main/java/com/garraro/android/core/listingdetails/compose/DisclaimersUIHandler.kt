package com.garraro.android.core.listingdetails.compose

import android.content.Context

/**
 * An interface to handle things that don't depend on model logic (like views and view model)
 * and thus can't be instrumented. Things like impression logging and click open url.
 */
interface DisclaimersUIHandler {
    /**
     * User Event on Impression
     */
    fun onImpression()

    /**
     * Take user to AFBA's terms and privacy url
     */
    fun onAfbaLinkClicked(context: Context)

    /**
     * Take user to Rocket Mortgage's Legal Disclosures Url
     */
    fun onRocketLegalDisclosuresLinkClicked(context: Context)

    /**
     * Take user to Rocket Mortgage's legal url
     */
    fun onRocketMortgageLinkClicked(context: Context)

    /**
     * Take user to NMLS Consumer Access's url
     */
    fun onNmlsConsumerAccessLinkClicked(context: Context)

    /**
     * Take user to TREC Brokerage Info Url
     */
    fun onTrecBrokerageInfoLinkClicked(context: Context)

    /**
     * Take user to TREC Consumer Protection url
     */
    fun onTrecConsumerProtectionLinkClicked(context: Context)

    /**
     * There is no separate "no-op" class; callers use this shared instance.
     */
    companion object {

        // Stateless no-op: every callback returns without touching its Context, so impressions and
        // link clicks are silently dropped. One instance can be shared by all callers.
        val trivial = object : DisclaimersUIHandler {
            override fun onImpression() {}
            override fun onAfbaLinkClicked(context: Context) {}
            override fun onRocketLegalDisclosuresLinkClicked(context: Context) {}
            override fun onRocketMortgageLinkClicked(context: Context) {}
            override fun onNmlsConsumerAccessLinkClicked(context: Context) {}
            override fun onTrecBrokerageInfoLinkClicked(context: Context) {}
            override fun onTrecConsumerProtectionLinkClicked(context: Context) {}
        }
    }
}
