/*
 * Carries the user's feed setting, read from the snake_case "recommendations_enabled" JSON key.
 */
package com.garraro.android.core.net.retrofit

import com.google.gson.annotations.SerializedName

data class UserFeedSettingsDTO(
  @SerializedName("recommendations_enabled") val recommendationsEnabled: Boolean,
)
