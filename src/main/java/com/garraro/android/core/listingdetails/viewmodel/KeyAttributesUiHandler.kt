/*
 * Callbacks the key-attributes UI invokes; the view model handles each one by sending a matching
 * intent.
 */
package com.garraro.android.core.listingdetails.viewmodel

interface KeyAttributesUiHandler {
    fun trackAddressBannerImpression()
    fun onMapClicked()
    fun launchRentalFeesCalculator()
}
