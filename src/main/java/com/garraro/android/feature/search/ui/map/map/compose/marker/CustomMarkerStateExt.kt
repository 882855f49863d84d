/*
 * Picks a map marker's light and dark color schemes from its state and its property icon drawable
 * from the property type. Both color getters use the same order of checks: selection first, then
 * the XOut badge, then early access, then listing type (brokerage, sold, rental). Each of those
 * last four has a separate viewed variant, and UNKNOWN covers everything else.
 */
package com.garraro.android.feature.search.ui.map.map.compose.marker

import androidx.annotation.DrawableRes
import com.garraro.android.uikit.R
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState
import com.garraro.android.uikit.model.mapMarker.IconBadge
import com.garraro.android.uikit.model.mapMarker.ListingType
import com.garraro.android.uikit.model.mapMarker.PropertyType

/**
 * The order of checks decides the result: selected=false, iconBadge=XOut and viewed=true gives
 * XOUT, because the viewed flag is only read in the later branches.
 */
internal val CustomMarkerState.colorScheme: MarkerColorScheme
    get() = if (selected) {
        MarkerColorScheme.SELECTED
    } else if (iconBadge == IconBadge.XOut) {
        MarkerColorScheme.XOUT
    } else if (isEarlyAccess) {
        if (viewed) {
            MarkerColorScheme.EARLY_ACCESS_VIEWED
        } else {
            MarkerColorScheme.EARLY_ACCESS
        }
    } else if (listingType == ListingType.Brokerage) {
        if (viewed) {
            MarkerColorScheme.BROKERAGE_VIEWED
        } else {
            MarkerColorScheme.BROKERAGE
        }
    } else if (listingType == ListingType.Sold) {
        if (viewed) {
            MarkerColorScheme.SOLD_VIEWED
        } else {
            MarkerColorScheme.SOLD
        }
    } else if (listingType == ListingType.Rental) {
        if (viewed) {
            MarkerColorScheme.RENTAL_VIEWED
        } else {
            MarkerColorScheme.RENTAL
        }
    } else {
        MarkerColorScheme.UNKNOWN
    }


/**
 * Mirrors colorScheme branch for branch, so a change to the order in one getter must also be made
 * in the other, or light and dark themes will color the same marker differently.
 */
internal val CustomMarkerState.colorSchemeDark: MarkerColorSchemeDark
    get() = if (selected) {
        MarkerColorSchemeDark.SELECTED
    } else if (iconBadge == IconBadge.XOut) {
        MarkerColorSchemeDark.XOUT
    } else if (isEarlyAccess) {
        if (viewed) {
            MarkerColorSchemeDark.EARLY_ACCESS_VIEWED
        } else {
            MarkerColorSchemeDark.EARLY_ACCESS
        }
    } else if (listingType == ListingType.Brokerage) {
        if (viewed) {
            MarkerColorSchemeDark.BROKERAGE_VIEWED
        } else {
            MarkerColorSchemeDark.BROKERAGE
        }
    } else if (listingType == ListingType.Sold) {
        if (viewed) {
            MarkerColorSchemeDark.SOLD_VIEWED
        } else {
            MarkerColorSchemeDark.SOLD
        }
    } else if (listingType == ListingType.Rental) {
        if (viewed) {
            MarkerColorSchemeDark.RENTAL_VIEWED
        } else {
            MarkerColorSchemeDark.RENTAL
        }
    } else {
        MarkerColorSchemeDark.UNKNOWN
    }

val CustomMarkerState.propertyIconDrawableRes: Int
    @DrawableRes
    get() = when (propertyType) {
        PropertyType.House -> R.drawable.bp_house_filled
        PropertyType.Condo -> R.drawable.bp_condo_filled
        PropertyType.Townhouse -> R.drawable.bp_townhouse_filled
        PropertyType.Multi -> R.drawable.bp_multi_property
        PropertyType.Land -> R.drawable.bp_land
    }
