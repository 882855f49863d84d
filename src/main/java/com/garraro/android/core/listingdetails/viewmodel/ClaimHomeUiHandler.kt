/*
 * Declares the callbacks a claim-home UI section uses to report impressions and clicks.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface ClaimHomeUiHandler {
    fun onClaimHomeImpression()
    fun onViewOwnerDashboardImpression()
    fun onTalkToRedfinImpression()
    fun claimHome()
    fun talkToRedfin()
    fun openOwnerDashboard()
}

/**
 * Shared no-op implementation for callers that need a ClaimHomeUiHandler but no behavior.
 */
val trivialClaimHomeUiHandler: ClaimHomeUiHandler = object : ClaimHomeUiHandler {
    override fun onClaimHomeImpression() = Unit
    override fun onViewOwnerDashboardImpression() = Unit
    override fun onTalkToRedfinImpression() = Unit
    override fun claimHome() = Unit
    override fun talkToRedfin() = Unit
    override fun openOwnerDashboard() = Unit
}
