/*
 * Gson maps the JSON key recommendations_enabled onto the Kotlin Boolean.
 */
package com.garraro.android.net.retrofit

import com.google.gson.annotations.SerializedName

data class UserFeedSettingsDTO(
    @SerializedName("recommendations_enabled")
    val recommendationsEnabled: Boolean
)
