package com.garraro.android.listingdetails.viewmodel

/**
 * Declares the callbacks the amenities UI calls for "more" links, the inquiry buttons and the
 * impression; AmenitiesItemViewModel forwards them to the tracker and the event manager.
 */
interface AmenitiesUiHandler {
    fun onMoreAmenitiesClick(amenityType: AmenityType)
    fun onSendAMessageClick()
    fun onPhoneNumberClick(phoneNumber: String)
    fun trackAmenitiesImpression()
}

/**
 * A handler whose four callbacks all do nothing.
 */
val trivialAmenitiesUiHandler: AmenitiesUiHandler = object: AmenitiesUiHandler {
    override fun onMoreAmenitiesClick(amenityType: AmenityType) { }
    override fun onSendAMessageClick() { }
    override fun onPhoneNumberClick(phoneNumber: String) { }
    override fun trackAmenitiesImpression() { }
}
