/*
 * Estimate-row click callbacks; each defaults to an empty body, so overriding is optional.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

interface ListingInfoEstimateRowUiHandler {
    fun onRedfinAfbaClick() {}
    fun onCustomQuoteClick() {}
}
