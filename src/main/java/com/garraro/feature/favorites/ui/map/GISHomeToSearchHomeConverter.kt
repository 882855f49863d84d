/*
 * Converts a favorites GIS home into the search repository's Home model, which carries map marker
 * types, and returns null when the home has no geo point. Most fields are copied straight across.
 * The listing type and property type come from the two private helpers below. The video and deal
 * flags come from the home's public sashes.
 */
package com.garraro.feature.favorites.ui.map

import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.util.SashHelper
import com.garraro.android.feature.search.data.repo.Home
import com.garraro.android.uikit.model.mapMarker.ListingType
import com.garraro.android.uikit.model.mapMarker.PropertyType

/**
 * Converts a [GISHome] into the search [Home] format.
 *
 * Returns null when the home has no geo point.
 */
fun GISHome.toSearchHome(): Home? {
    // A home without coordinates can't be placed on the map, so the whole conversion yields null
    // rather than a Home with made-up lat/lon.
    val geoPoint = geoPoint ?: return null
    // Rental status is inferred only from rentalsInfo being present, and it drives both the
    // listing type and the showDeal flag.
    val isRental = rentalsInfo != null
    // A missing price becomes 0.0, so callers can't tell a zero price from an absent one.
    return Home(
        propertyId = propertyId,
        listingId = listingId,
        lat = geoPoint.latitude,
        lon = geoPoint.longitude,
        countryCode = countryCode,
        listingType = mapListingType(searchStatus, isRental),
        price = price?.toDouble() ?: 0.0,
        rentalsInfo = rentalsInfo,
        propertyType = mapPropertyType(propertyTypeRaw),
        favoriteType = favoriteType,
        isShortListed = isShortlisted,
        sharedNotesVisibility = sharedNotesVisibility,
        showVideo = SashHelper.isVirtualTour(getSashes(AccessLevel.PUBLIC)),
        isHot = isHot,
        hasOpenHouse = openHouseStartTime != null,
        showDeal = isRental && getSashes(AccessLevel.PUBLIC).any { it.isRentalsDeal },
        isRedfinListed = isRedfinListing,
        isKeyListing = isActiveKeyListing,
        viewed = lastViewed != null,
        isAvm = isAvmProperty
    )
}

private fun mapListingType(searchStatus: SearchStatus?, isRental: Boolean): ListingType {
    return when {
        isRental -> ListingType.Rental
        // Rental is checked first, so a rental with an active status still maps to Rental; a null
        // status makes the safe call yield null rather than true and falls through to Sold.
        searchStatus?.isActivish() == true -> ListingType.Brokerage
        else -> ListingType.Sold
    }
}

// Maps the raw property type id to a map marker property type; unknown ids become House
private fun mapPropertyType(propertyTypeRaw: Long?): PropertyType {
    return when (propertyTypeRaw) {
        3L -> PropertyType.Condo
        13L -> PropertyType.Townhouse
        // Both ids 4 and 5 map to Multi; a null id takes the else branch and becomes House.
        4L, 5L -> PropertyType.Multi
        8L -> PropertyType.Land
        else -> PropertyType.House
    }
}
