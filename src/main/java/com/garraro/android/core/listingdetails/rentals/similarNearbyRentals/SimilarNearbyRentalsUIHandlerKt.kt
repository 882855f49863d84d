/*
 * Supplies a do-nothing SimilarNearbyRentalsUIHandler that callers can use when no real handler is
 * needed.
 */
@file:JvmName("SimilarNearbyRentalsUIHandlerKt")

package com.garraro.android.core.listingdetails.rentals.similarNearbyRentals

val trivialSimilarNearbyRentalsUIHandler: SimilarNearbyRentalsUIHandler = object :
    SimilarNearbyRentalsUIHandler {
    // Always reports position 0, so a restored carousel starts at the first card. Every other
    // callback does nothing.
    override fun onGetScrollPosition(): Int = 0
    override fun onHomeCardViewed(propertyId: Long, position: Int) { }
    override fun onLaunchRdp(selectedRentalPropertyId: Long) { }
    override fun onSaveScrollPosition(position: Int) { }
    override fun onShareClick(selectedRentalPropertyId: Long) { }
}
