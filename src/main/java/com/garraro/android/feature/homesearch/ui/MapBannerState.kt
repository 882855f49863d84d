/*
 * Map banner settings; defaults turn both flags off and leave the text null.
 */
package com.garraro.android.feature.homesearch.ui

data class MapBannerState(
    val showOffMarketHomes: Boolean = false,
    val bannerText: String? = null,
    val showSearchThisArea: Boolean = false
)
