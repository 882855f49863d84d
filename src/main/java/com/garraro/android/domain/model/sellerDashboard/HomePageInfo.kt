/*
 * Plain Gson model of a property's home page state; every field has a default, and onMarketInstant
 * stays an unparsed string.
 */
package com.garraro.android.domain.model.sellerDashboard

import com.google.gson.annotations.SerializedName

data class HomePageInfo(
    @SerializedName("propertyId")
    val propertyId: Int? = null,
    @SerializedName("propertyType")
    val propertyType: Int? = null,
    @SerializedName("isActivish")
    val isActivish: Boolean = false,
    @SerializedName("isPublished")
    val isPublished: Boolean = false,
    @SerializedName("onMarketInstant")
    val onMarketInstant: String? = null
)
