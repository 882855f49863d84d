/*
 * Pairs one amenity type with the text entries listed under it.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class AmenityItem(
    val amenityType: AmenityType,
    val items: List<String>
)
