package com.garraro.android.feature.search.data.repo

import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.homes.rentals.RentalsInfo
import com.garraro.android.uikit.model.mapMarker.ListingType
import com.garraro.android.uikit.model.mapMarker.PropertyType

/**
 * Data object type for Home data points.
 */
data class Home(
    val propertyId: Long,
    val listingId: Long? = null,
    val lat: Double,
    val lon: Double,
    val countryCode: CountryCode?,
    val listingType: ListingType,
    val price: Double,
    val rentalsInfo: RentalsInfo? = null,
    val propertyType: PropertyType,
    val favoriteType: Int? = null,
    val isShortListed: Boolean = false,
    val sharedNotesVisibility: Int? = null,
    val showVideo: Boolean = false,
    val isHot: Boolean = false,
    val hasOpenHouse: Boolean = false,
    val showDeal: Boolean = false,
    val isRedfinListed: Boolean = false,
    val isKeyListing: Boolean = false,
    val viewed: Boolean = false,
    val isAvm: Boolean = false,
    val isEarlyAccess: Boolean = false
)
