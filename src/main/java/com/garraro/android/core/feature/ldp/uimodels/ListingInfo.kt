/*
 * Holds the display strings, flags and optional listing data for a listing's info section, and
 * derives the estimate row's state from its price insights when each instance is built.
 */
package com.garraro.android.core.feature.ldp.uimodels

import com.garraro.android.core.R
import com.garraro.android.core.domain.GetRefiEstimateUseCase
import com.garraro.android.core.feature.ldp.compose.listingInfo.ListingInfoEstimateRowState
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.BannerInfo
import com.garraro.android.core.model.homes.IListing
import com.garraro.android.core.model.homes.MLSStatusDisplay
import com.garraro.android.domain.model.home.SashData
import com.garraro.android.uikit.common.UiText

/**
 * Only the six text and price fields are required; the rest default to null, false, true or a
 * hidden refinance result, so callers can pass just what they have.
 */
data class ListingInfo(
    val beds: String,
    val baths: String,
    val sqft: String,
    val street: String,
    val cityStateZip: String,
    val priceInsights: PriceInsights,
    val timeOnRedfin: DisplayLevelValue<Long>? = null,
    val isActivish: Boolean = false,
    val listing: IListing? = null,
    val sashes: List<SashData>? = null,
    val bannerData: BannerData? = null,
    val mlsStatusDisplay: MLSStatusDisplay? = null,
    val isSoldHome: Boolean = false,
    val bannerInfo: BannerInfo<*>? = null,
    val showPurchaseFlowEntrypoint: Boolean = true,
    val refiEstimateResult: GetRefiEstimateUseCase.RefiEstimateResult = GetRefiEstimateUseCase.RefiEstimateResult.Hide,
    val hideRateDrop: Boolean = true,
    val activityData: ActivityData? = null
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and toString, but copy
     * recomputes it. The second argument is true only when both quote flags are true; with the
     * default false custom-quote flag it is false.
     */
    val estimateRowState = ListingInfoEstimateRowState(
        priceInsights.formattedEstimate,
        priceInsights.showCustomQuote && priceInsights.showMortgageEntryPoint,
        hideRateDrop,
        UiText.StringResource(R.string.ldp_listing_info_see_my_rate)
    )
}
