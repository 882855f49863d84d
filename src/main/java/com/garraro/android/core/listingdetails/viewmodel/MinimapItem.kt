package com.garraro.android.core.listingdetails.viewmodel

import com.google.android.gms.maps.model.LatLng

/** Display the minimap for [Loaded] and an empty section for [HideMinimap]. */
sealed class MinimapItem : ListingDetailsItem {

    /**
     * floodFactor and parcelInformation stay null unless supplied.
     */
    data class Loaded(
        val homeLocation: LatLng,
        val markerRes: Int,
        val isMaximizeVisible: Boolean,
        val floodFactor: Int? = null,
        val parcelInformation: ParcelInformation? = null,
        val addressBannerQ3Enabled: Boolean = false
    ) : MinimapItem()

    /**
     * A single shared instance, also tagged as an EmptySection.
     */
    object HideMinimap : MinimapItem(), EmptySection
}
