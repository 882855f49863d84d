/*
 * Generic holder pairing two banner descriptors with optional payload data typed by banner kind.
 */
package com.garraro.android.core.model.homes

import com.garraro.android.core.model.homes.bannerInfo.BannerInfoType

data class BannerInfo<T : BannerInfoType>(
    var displayType: DetailsPageBanner? = null,
    var riftType: DetailsPageBanner? = null,
    var data: T? = null
)
