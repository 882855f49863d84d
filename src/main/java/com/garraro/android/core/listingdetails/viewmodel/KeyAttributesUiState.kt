/*
 * Pairs the key-attributes item with optional parcel boundary point lists for display.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.google.android.gms.maps.model.LatLng
import com.garraro.android.core.model.RentalFeesCta

/**
 * The defaults give an all-empty, all-false item and null bounds, so the class can be built with
 * no arguments.
 */
data class KeyAttributesUiState(
    val item: KeyAttributesItem = KeyAttributesItem(
        "", "", "", "", "", "", "", "", "", "",
        false, false, false,
        RentalFeesCta("", false),
        false, false, false, false,
    ),
    val parcelBounds: List<List<LatLng>>? = null,
)
