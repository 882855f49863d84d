/*
 * Builds a ListingInfo filled with fixed sample values, including price insights, a last-seen
 * value with its display level, and a banner. Every call gives the same content.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.ui.graphics.Color

import com.garraro.android.core.feature.ldp.uimodels.BannerData
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.feature.ldp.uimodels.PriceInsights
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue

/**
 * Because it implements () -> ListingInfo, the object can be passed anywhere a function returning
 * a ListingInfo is expected.
 */
object StubbedListingInfo : () -> ListingInfo {
    /**
     * Each call constructs a new ListingInfo, PriceInsights and BannerData, so callers never share
     * or mutate one instance.
     */
    override fun invoke(): ListingInfo =
        ListingInfo(
            beds = "3",
            baths = "2.5",
            sqft = "2,439",
            address = "100 Sample Ln Apt 1",
            addressSecondLine = "Anytown, ST 00000",
            priceInsights =
                PriceInsights(
                    price = "$1,045,000",
                    monthlyPayment = "$5,747",
                    monthlyPaymentDecimal = "$5,747/mo",
                    redfinEstimate = "$1,058,666",
                    firstAboveBelow = true,
                    pricePerFoot = "$658 / Sq. Ft.",
                    isRentalListing = false,
                    daysOnRedfin = 64,
                ),
            lastSeen = DisplayLevelValue(30, DisplayLevel.ACCESSIBLE),
            bannerData =
                BannerData(
                    type = "Recently Sold",
                    label = "This property was recently sold.",
                    color = Color(0xFFE0E0E0),
                    withBolt = true
                )
        )
}
