/*
 * Callbacks the key attributes UI triggers: tracking an address banner impression and handling map
 * clicks.
 */
package com.garraro.android.listingdetails.viewmodel

interface KeyAttributesUiHandler {
    fun trackAddressBannerImpression()
    fun onMapClicked()
}
