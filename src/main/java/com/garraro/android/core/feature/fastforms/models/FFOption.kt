package com.garraro.android.core.feature.fastforms.models

import com.google.gson.annotations.SerializedName

/**
 * One entry of the JSON "options" array: the label shown and the value sent.
 */
data class FFOption(
    @SerializedName("label")
    val label: String,

    @SerializedName("value")
    val value: String,
)
