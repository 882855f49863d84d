package com.garraro.android.core.listingdetails.viewmodel

/**
 * A district name with an optional url.
 */
data class HomeWithinDistrictStringModel(
    val districtName: String,
    val url: String?
)
