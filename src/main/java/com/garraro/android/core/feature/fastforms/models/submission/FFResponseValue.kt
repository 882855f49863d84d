package com.garraro.android.core.feature.fastforms.models.submission

import com.google.gson.annotations.SerializedName

/**
 * The "response" of one submitted item: the component's value.
 */
data class FFResponseValue(
    @SerializedName("value") val value: String,
)
