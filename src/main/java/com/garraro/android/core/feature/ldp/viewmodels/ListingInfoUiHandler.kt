/*
 * Declares the callbacks that the listing info UI raises for map taps and for refinance CTA and
 * disclaimer events, on top of the estimate row callbacks.
 */
package com.garraro.android.core.feature.ldp.viewmodels

import com.garraro.android.core.feature.ldp.compose.listingInfo.ListingInfoEstimateRowUiHandler

interface ListingInfoUiHandler : ListingInfoEstimateRowUiHandler {

    fun onMapClicked()
    fun onRefiCtaImpression()
    fun onRefiCtaClick()
    fun onRefiDisclaimerClick()
    fun onRefiDisclaimerIconClick()

    companion object {
        // Every callback here is a no-op, so this object can stand in wherever events should be
        // ignored.
        val trivial = object : ListingInfoUiHandler {

            override fun onCustomQuoteClick() {}
            override fun onRedfinAfbaClick() {}

            override fun onMapClicked() {}
            override fun onRefiCtaImpression() {}
            override fun onRefiCtaClick() {}
            override fun onRefiDisclaimerClick() {}
            override fun onRefiDisclaimerIconClick() {}
        }
    }
}
