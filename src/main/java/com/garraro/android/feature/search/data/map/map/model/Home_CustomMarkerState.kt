/*
 * Builds the map marker state for a Home. getCustomMarkerState dispatches on the listing type:
 * Brokerage and Sold go to the brokerage builder, and Rental goes to the rental builder. Each
 * builder picks the marker text, the text badge and the icon badge. iconBadge and maxIconBadge
 * apply the same icon badge rules for callers that need one badge for a group of homes. A null
 * result means no marker is built, as for a rental with no rentals info.
 */
package com.garraro.android.feature.search.data.map.map.model

import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.util.StringUtil
import com.garraro.android.feature.search.data.repo.Home
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState
import com.garraro.android.uikit.model.mapMarker.IconBadge
import com.garraro.android.uikit.model.mapMarker.ListingType
import com.garraro.android.uikit.model.mapMarker.PropertyType
import com.garraro.android.uikit.model.mapMarker.TextBadge

// The badge with the lowest ordinal wins
fun Iterable<Home>.maxIconBadge(): IconBadge = map { it.iconBadge() }.minBy { it.ordinal }

/**
 * Sold listings share the brokerage badge rules, so a sold home gets the same icon badge it would
 * get while for sale.
 */
fun Home.iconBadge() = when (listingType) {
    ListingType.Brokerage, ListingType.Sold -> brokerageIconBadge()
    ListingType.Rental -> rentalIconBadge()
}

private fun Home.brokerageCustomMarkerState(
    resources: CustomMarkerStateResources,
    propertyIdsInMarker: List<Long>,
    asDot: Boolean,
    iconBadgeOverride: IconBadge? = null,
    isEarlyAccess: Boolean = false,
): CustomMarkerState? = when (listingType) {
    ListingType.Brokerage,
    ListingType.Sold,
    -> {
        // A non-null override replaces the badge this home would compute for itself.
        val iconBadge = iconBadgeOverride ?: brokerageIconBadge()
        // With more than one property id, the text is the multi-unit format filled with the id
        // count, so three ids give format(3). A single id shows the rounded price. isEarlyAccess
        // is carried only on brokerage markers.
        CustomMarkerState(
            listingType = listingType,
            propertyType = propertyType,
            iconBadge = iconBadge,
            textBadge = when {
                // Hot takes precedence, so a hot home that also has an open house shows only the
                // Hot badge.
                isHot -> TextBadge.Hot
                hasOpenHouse -> TextBadge.Open
                else -> TextBadge.None
            },
            text = if (propertyIdsInMarker.size > 1)
                resources.brokerageMultiUnitMarkerFormat.format(propertyIdsInMarker.size)
            else
                StringUtil.getRoundedPriceText(price),
            showVideo = showVideo,
            showRedfinLogo = isRedfinListed,
            showKeyLogo = isKeyListing,
            viewed = viewed,
            lat = lat,
            lon = lon,
            propertyIdsInMarker = propertyIdsInMarker,
            defaultToDot = asDot,
            isEarlyAccess = isEarlyAccess,
        )
    }
    else -> null
}

private fun Home.getRentalCustomMarkerState(
    resources: CustomMarkerStateResources,
    propertyIdsInMarker: List<Long>,
    asDot: Boolean,
    iconBadgeOverride: IconBadge? = null,
): CustomMarkerState? = when (listingType) {
    ListingType.Rental -> {
        // Copying to a local val lets the null check narrow it. A rental without rentals info gets
        // no marker.
        val rentalsInfo = rentalsInfo
        if (rentalsInfo == null) {
            null
        } else {
            // A multi-unit building shows its own available-unit count, which wins over the number
            // of ids in the marker. For example, 5 available units in a marker of 2 ids gives
            // format(5).
            val text = if (rentalsInfo.isMultiUnit) {
                resources.rentalsMultiUnitMarkerFormat.format(rentalsInfo.numAvailableUnits)
            } else if (propertyIdsInMarker.size > 1) {
                resources.rentalsMultiUnitMarkerFormat.format(propertyIdsInMarker.size)
            } else {
                rentalsInfo.formattedSingleMarkerPrice
            }
            // Rental markers set no logo or early-access flags, and their only text badge is Deal.
            CustomMarkerState(
                listingType = listingType,
                propertyType = propertyType,
                text = text,
                showVideo = showVideo,
                iconBadge = iconBadgeOverride ?: rentalIconBadge(),
                textBadge = if (showDeal) TextBadge.Deal else TextBadge.None,
                propertyIdsInMarker = propertyIdsInMarker,
                viewed = viewed,
                lat = lat,
                lon = lon,
                defaultToDot = asDot,
            )
        }
    }
    else -> null
}

/**
 * Shortlisting outranks every favorite state. After it, favoriteType 1 gives Favorite and 2 gives
 * XOut. Only then does a shared-notes visibility id below the agent access level give a Star.
 */
private fun Home.brokerageIconBadge(): IconBadge =
    if (isShortListed) {
        IconBadge.ShortList
    } else when {
        favoriteType == 1 -> IconBadge.Favorite
        favoriteType == 2 -> IconBadge.XOut
        sharedNotesVisibility != null && sharedNotesVisibility < AccessLevel.AGENT.id -> IconBadge.Star
        else -> IconBadge.None
    }

/**
 * Same order as the brokerage rules but without the shared-notes check, so a rental never gets
 * Star.
 */
private fun Home.rentalIconBadge(): IconBadge = if (isShortListed) {
    IconBadge.ShortList
} else when (favoriteType) {
    1 -> IconBadge.Favorite
    2 -> IconBadge.XOut
    else -> IconBadge.None
}

/**
 * Each builder is called only with the listing types it handles. A null result therefore comes
 * only from a rental without rentals info.
 */
fun Home.getCustomMarkerState(
    resources: CustomMarkerStateResources,
    propertyIdsInMarker: MutableList<Long>,
    asDot: Boolean,
    iconBadge: IconBadge? = null,
    isEarlyAccess: Boolean = false,
) = when (listingType) {
    ListingType.Brokerage, ListingType.Sold -> brokerageCustomMarkerState(
        resources = resources,
        propertyIdsInMarker = propertyIdsInMarker,
        asDot = asDot,
        iconBadgeOverride = iconBadge,
        isEarlyAccess = isEarlyAccess,
    )
    ListingType.Rental -> getRentalCustomMarkerState(
        resources = resources,
        propertyIdsInMarker = propertyIdsInMarker,
        asDot = asDot,
        iconBadgeOverride = iconBadge,
    )
}
