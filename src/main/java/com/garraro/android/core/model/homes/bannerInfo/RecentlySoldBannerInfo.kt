/*
 * Holds two preformatted display strings for a recently sold banner.
 */
package com.garraro.android.core.model.homes.bannerInfo

data class RecentlySoldBannerInfo(
    val lastSoldOrListedDateDisplay: String,
    val lastSalePriceDisplay: String
) : BannerInfoType
