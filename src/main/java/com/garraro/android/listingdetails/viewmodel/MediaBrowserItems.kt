/*
 * Bundles a listing's media for one details item: display-level image URLs, rental media info,
 * optional prebuilt browser items and logo, plus street view and virtual tour callbacks.
 */
package com.garraro.android.listingdetails.viewmodel

import com.garraro.android.model.DisplayLevelValue
import redfin.search.protos.RentalMediaBrowserInfo

data class MediaBrowserItems(
    val imageUrls: List<DisplayLevelValue<String>>,
    val mediaBrowserInfo: RentalMediaBrowserInfo = RentalMediaBrowserInfo.getDefaultInstance(),
    val mediaBrowserItems: List<MediaBrowserItem>? = null,
    val mlsLogoUrl: String? = null,
    val streetViewButtonClick: () -> Unit,
    val virtualTourButtonClick: () -> Unit
) : ListingDetailsItem
