/*
 * Holds a group of amenity strings under one AmenityType, stored sorted by the view model.
 */
package com.garraro.android.listingdetails.viewmodel

data class AmenityItem(
    val amenityType: AmenityType,
    val items: List<String>
)
