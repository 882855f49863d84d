/*
 * Gson maps JSON key "42", DailyToursDigest's id, to this flag, defaulting false.
 */
package com.garraro.android.domain.model.alertSettings

import com.google.gson.annotations.SerializedName

data class EmailSubscriptions(
    @SerializedName("42")
    val dailyToursDigest: Boolean = false
)
