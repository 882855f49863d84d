/*
 * Bundles what the media browser section of listing details needs: image URLs, optional browser
 * items and attribution data, street view and virtual tour callbacks, and boolean display
 * switches.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.MlsAttributionData

/**
 * Both click callbacks have no default and must be supplied; mediaBrowserInfo defaults to two
 * empty lists and null.
 */
data class MediaBrowserItems(
    val imageUrls: List<DisplayLevelValue<String>>,
    val mediaBrowserInfo: MediaBrowserInfo = MediaBrowserInfo(emptyList(), null, emptyList()),
    val mediaBrowserItems: List<MediaBrowserItem>? = null,
    val mlsAttributionData: MlsAttributionData? = null,
    val streetViewButtonClick: () -> Unit,
    val virtualTourButtonClick: () -> Unit,
    val isActivish: Boolean = false,
    val addressBannerQ3Enabled: Boolean = false,
    val rdpRedesignEnabled: Boolean = false,
    val isRental: Boolean = false
) : ListingDetailsItem
