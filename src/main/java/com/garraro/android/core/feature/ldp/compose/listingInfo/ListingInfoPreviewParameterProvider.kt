/*
 * Supplies Compose preview states for the listing info view from two fixed in-memory samples: an
 * on-market ListingInfo and an off-market one. Both are paired with the same loaded minimap item.
 * Each sample is rendered in both light and dark mode, so the previews cover every combination of
 * market state and theme.
 */
package com.garraro.android.core.feature.ldp.compose.listingInfo

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.R
import com.garraro.android.core.domain.GetRefiEstimateUseCase
import com.garraro.android.core.feature.ldp.uimodels.BannerData
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.feature.ldp.uimodels.PriceInsights
import com.garraro.android.core.listingdetails.viewmodel.MinimapItem
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.uikit.common.UiText

/**
 * Preview parameter provider for [ListingInfo]
 */
class ListingInfoPreviewParameterProvider: PreviewParameterProvider<ListingInfoPreviewState> {
    /**
     * On-market sample. Its PriceInsights has a non-empty second price string and true for its
     * boolean flag. No refiEstimateResult is passed, so that field takes the default that
     * ListingInfo declares.
     */
    private val onMarketListingInfo = ListingInfo(
        "3",
        "2.5",
        "2,439",
        "5319 Downs Dr Unit B",
        "Austin, TX 78721",
        PriceInsights(
            "$1,045,000",
            "$5,747",
            UiText.DynamicString("$5,747/mo"),
            "$1,058,666",
            true,
            UiText.DynamicString("$658 / Sq. Ft."),
            UiText.DynamicString("$658")
        ),
        DisplayLevelValue(30L, DisplayLevel.ACCESSIBLE),
        bannerData = BannerData(
            bannerTitle = "Recently Sold",
            bannerMessage = "This property was recently sold.",
            bannerCircleColor = Color(0xFFE0E0E0)
        ),
    )

    /**
     * Off-market sample. It has the same address, counts and banner color as the on-market one.
     * Its second PriceInsights string is empty and its flag is false. It is the only sample given
     * a refiEstimateResult: Show with a monthly amount and the SEE_MY_RATE CTA.
     */
    private val offMarketListingInfo = ListingInfo(
        "3",
        "2.5",
        "2,439",
        "5319 Downs Dr Unit B",
        "Austin, TX 78721",
        PriceInsights(
            "$1,045,000",
            "",
            UiText.DynamicString("$5,747/mo"),
            "$1,058,666",
            false,
            UiText.DynamicString("$658 / Sq. Ft."),
            UiText.DynamicString("$658")
        ),
        DisplayLevelValue(30L, DisplayLevel.ACCESSIBLE),
        bannerData = BannerData(
            bannerTitle = "Off Market",
            bannerMessage = "This property is off market.",
            bannerCircleColor = Color(0xFFE0E0E0)
        ),
        refiEstimateResult = GetRefiEstimateUseCase.RefiEstimateResult.Show("$4,200/mo", GetRefiEstimateUseCase.RefiEstimateCtaText.SEE_MY_RATE)
    )

    /**
     * Shared by all four preview states, with the maximize flag off, so the minimap never varies
     * between previews.
     */
    private val minimapItem = MinimapItem.Loaded(
        homeLocation = LatLng(47.6062, -122.3321),
        markerRes = R.drawable.ic_map_view_activish,
        isMaximizeVisible = false
    )

    /**
     * Yields exactly four states in a fixed order: on-market light, on-market dark, off-market
     * light, off-market dark.
     */
    override val values: Sequence<ListingInfoPreviewState> = sequenceOf(
        ListingInfoPreviewState(
            listingInfo = onMarketListingInfo,
            item = minimapItem,
            isDarkMode = false
        ),
        ListingInfoPreviewState(
            listingInfo = onMarketListingInfo,
            item = minimapItem,
            isDarkMode = true
        ),
        ListingInfoPreviewState(
            listingInfo = offMarketListingInfo,
            item = minimapItem,
            isDarkMode = false
        ),
        ListingInfoPreviewState(
            listingInfo = offMarketListingInfo,
            item = minimapItem,
            isDarkMode = true
        ),
    )
}
