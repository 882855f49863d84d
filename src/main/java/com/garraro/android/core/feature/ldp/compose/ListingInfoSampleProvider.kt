/*
 * Builds a listing summary from fixed sample values each time it is invoked; being private, it is
 * visible only inside this file.
 */
package com.garraro.android.core.feature.ldp.compose

import com.garraro.android.core.feature.ldp.uimodels.BannerData
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue

private object ListingInfoSampleProvider : () -> ListingInfo {
    /**
     * A new instance is created on every call; price insights come from stubbedPriceInsights, and
     * the banner's third argument is left null.
     */
    override fun invoke(): ListingInfo = ListingInfo(
        beds = "3",
        baths = "2.5",
        sqft = "2,439",
        street = "100 Sample Ave Unit B",
        cityStateZip = "Anytown, TX 00000",
        priceInsights = stubbedPriceInsights,
        timeOnRedfin = DisplayLevelValue(30L, DisplayLevel.ACCESSIBLE),
        bannerData = BannerData("Recently Sold", "Sold on 12/31/2020", null, true)
    )
}
