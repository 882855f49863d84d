package com.garraro.android.core.feature.homesearch.ui

/**
 * Model to keep State of the Map Banner UI
 * @property showOffMarketHomes flag to show off market homes or not
 * @property bannerText banner text
 * @property showSearchThisArea flag to show Search This Area or not
 */
data class MapBannerState(
    val showOffMarketHomes: Boolean = false,
    val bannerText: String? = null,
    val showSearchThisArea: Boolean = false
)
