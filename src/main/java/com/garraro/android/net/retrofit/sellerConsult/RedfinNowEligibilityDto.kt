/*
 * Gson reads the eligibility extras from the JSON key "__root".
 */
package com.garraro.android.net.retrofit.sellerConsult

import com.google.gson.annotations.SerializedName

data class RedfinNowEligibilityDto(
    @SerializedName("__root") val extras: RedfinNowEligibilityExtrasDto?
)
