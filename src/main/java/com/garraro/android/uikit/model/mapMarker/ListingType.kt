/*
 * Listing categories for a map marker; the marker state defaults to Brokerage.
 */
package com.garraro.android.uikit.model.mapMarker

enum class ListingType {
    Brokerage,
    Sold,
    Rental,
}
