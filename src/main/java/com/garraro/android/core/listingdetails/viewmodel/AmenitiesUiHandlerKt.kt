/*
 * Supplies a shared handler that can be passed wherever an AmenitiesUiHandler is required but UI
 * events should have no effect.
 */
@file:JvmName("AmenitiesUiHandlerKt")

package com.garraro.android.core.listingdetails.viewmodel

/**
 * An AmenitiesUiHandler whose callbacks do nothing.
 */
val trivialAmenitiesUiHandler: AmenitiesUiHandler = object : AmenitiesUiHandler {
    override fun trackAmenitiesImpression() { }
    override fun onMoreAmenitiesClick(amenityType: AmenityType) { }
    override fun onPhoneNumberClick(phoneNumber: String) { }
    override fun onSendAMessageClick() { }
}
