package com.garraro.android.uikit.model.mapMarker

/**
 * @property lat latitude of the marker
 * @property lon longitude of the marker
 * @property text text shown on the marker
 * @property selected True if the marker is currently selected
 * @property viewed True if the marker has been viewed
 * @property showVideo True if the marker has video icon
 * @property listingType The category of marker
 * @property textBadge The text badge of a marker
 * @property iconBadge The icon badge of a marker
 * @property propertyIdsInMarker List of property ids available on a marker
 * @property isEarlyAccess True if the marker is for early access
 */
@Suppress("MagicNumber")
data class CustomMarkerState(
    val text: String = "",
    val selected: Boolean = false,
    val viewed: Boolean = false,
    val showVideo: Boolean = false,
    val showRedfinLogo: Boolean = false,
    val showKeyLogo: Boolean = false,
    val listingType: ListingType = ListingType.Brokerage,
    val propertyType: PropertyType = PropertyType.House,
    val textBadge: TextBadge = TextBadge.None,
    val iconBadge: IconBadge = IconBadge.None,
    val propertyIdsInMarker: List<Long>,
    val defaultToDot: Boolean = false,
    val isProxy: Boolean = false,
    val isEarlyAccess: Boolean = false,
    val lat: Double,
    val lon: Double,
)
