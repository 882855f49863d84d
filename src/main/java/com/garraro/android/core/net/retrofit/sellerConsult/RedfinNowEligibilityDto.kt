/*
 * Gson model that reads its eligibility extras from the JSON key "__root".
 */
package com.garraro.android.core.net.retrofit.sellerConsult

import com.google.gson.annotations.SerializedName

data class RedfinNowEligibilityDto(
    @SerializedName("__root")
    val extras: RedfinNowEligibilityExtrasDto?
)
