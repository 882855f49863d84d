/*
 * States of the minimap section: a hidden state that also counts as an EmptySection, or a loaded
 * map with location, marker drawable, maximize flag and optional flood and parcel data.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng

sealed class MinimapItem : ListingDetailsItem {
    object HideMinimap : MinimapItem(), EmptySection

    data class Loaded(
        val homeLocation: LatLng,
        @DrawableRes val markerRes: Int,
        val isMaximizeVisible: Boolean,
        val floodFactor: Int? = null,
        val parcelInformation: ParcelInformation? = null
    ) : MinimapItem()
}
