/*
 * Gson maps sellerUpdatesEmailSettingsEnabled to this flag, which defaults to false when absent.
 */
package com.garraro.android.domain.model.alertSettings

import com.google.gson.annotations.SerializedName

class SellerUpdatesData(
    @SerializedName("sellerUpdatesEmailSettingsEnabled")
    val showDailyToursDigest: Boolean = false
)
