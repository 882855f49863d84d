/*
 * Callbacks the amenities UI invokes for impressions, expanding an amenity type, phone taps and
 * messaging.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface AmenitiesUiHandler {
    fun trackAmenitiesImpression()
    fun onMoreAmenitiesClick(amenityType: AmenityType)
    fun onPhoneNumberClick(phoneNumber: String)
    fun onSendAMessageClick()
}
