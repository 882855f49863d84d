/*
 * Models the listing details banner section as either Hidden, which also counts as an
 * EmptySection, or Loaded with the banner data, price flag and tracking controller.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.model.homes.bannerInfo.BannerInfoType

sealed class BannerItem : ListingDetailsItem {
    object Hidden : BannerItem(), EmptySection
    data class Loaded(
        val bannerInfo: BannerInfoType,
        val hideSalePrice: Boolean,
        val trackingController: TrackingController,
        val isSubscribed: Boolean = false,
        val isRedfin: Boolean = true
    ) : BannerItem()
}
