/*
 * A district name paired with an optional link URL for it.
 */
package com.garraro.android.listingdetails.viewmodel

data class HomeWithinDistrictStringModel(val districtName: String, val url: String?)
