/*
 * Gson model pairing email subscription flags with seller-updates data under their JSON keys.
 */
package com.garraro.android.domain.model.alertSettings

import com.google.gson.annotations.SerializedName

data class AlertSettings(
    @SerializedName("EmailSubscriptions")
    val emailSubscriptions: EmailSubscriptions,

    @SerializedName("SellerUpdatesData")
    val sellerUpdatesData: SellerUpdatesData,
)
