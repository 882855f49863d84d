/*
 * Lazily builds one fixed ListingInfo from preformatted strings, stubbedPriceInsights and a
 * DisplayLevelValue title; it is created on first access, then reused.
 */
package com.garraro.android.feature.ldp.compose

import com.garraro.android.feature.ldp.uimodels.ListingInfo
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.DisplayLevelValue

val listingInfoSample by lazy {
    ListingInfo(
        beds = "3",
        baths = "2.5",
        areaString = "2,439",
        address = "100 Sample Ln Unit B",
        locality = "Anytown, ST 00000",
        priceInsights = stubbedPriceInsights,
        title = DisplayLevelValue(30L, DisplayLevel.ACCESSIBLE)
    )
}
