/*
 * Callbacks a nearby rentals carousel uses to report card views, rental launches and share clicks,
 * and to save and restore its scroll position.
 */
package com.garraro.android.core.listingdetails.rentals.similarNearbyRentals

interface SimilarNearbyRentalsUIHandler {
    fun onGetScrollPosition(): Int
    fun onHomeCardViewed(propertyId: Long, position: Int)
    fun onLaunchRdp(selectedRentalPropertyId: Long)
    fun onSaveScrollPosition(position: Int)
    fun onShareClick(selectedRentalPropertyId: Long)
}
