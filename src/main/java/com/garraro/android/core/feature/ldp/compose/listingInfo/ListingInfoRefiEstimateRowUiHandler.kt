/*
 * Refinance-row callbacks for disclaimer, disclaimer icon and CTA clicks; all default to no-ops.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

interface ListingInfoRefiEstimateRowUiHandler {
    fun onRefiDisclaimerClick() {}
    fun onRefiDisclaimerIconClick() {}
    fun onRefiCtaClick() {}
}
